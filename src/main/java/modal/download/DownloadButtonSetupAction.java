package modal.download;

import android.graphics.Color;

import com.teltavel.minecraft.mods.roleplay.R;

import common.UnitValue;

import functions.NoArgFunction;

import lambdas.BaseLambda;

import ui.HostActivity;

/**
 * Runs after a rewarded ad and unlocks the download. It applies the same restyling as the paid
 * branch in showModal, so keep both in step.
 */
public final class DownloadButtonSetupAction extends BaseLambda
        implements NoArgFunction {
    public final HostActivity context;
    public final ExplorerDialogLauncher launcher;

    public DownloadButtonSetupAction(
            ExplorerDialogLauncher launcher,
            HostActivity context
    ) {
        super(0);
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.launcher.binding.descriptionText.setText(this.context.getString(R.string.downloadFile));
        this.launcher.binding.descriptionText.setTextColor(Color.parseColor("#BAFD01"));
        this.launcher.binding.descriptionText.setCompoundDrawables(null, null, null, null);
        // The flag is set only after the restyling, so the button looks ready by the time the next
        // tap starts a download.
        this.launcher.downloadEnabled = true;
        return UnitValue.INSTANCE;
    }
}
