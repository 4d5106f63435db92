/*
 * Zero-argument callback handed to RewardedManager.showRewardedAd by
 * ExplorerDownloadClickListener; when invoked it restyles the launcher's downloadText as an active
 * download label, clears its compound drawables and sets the launcher's downloadEnabled flag.
 */
package modal.download;

import android.graphics.Color;

import com.teltavel.minecraft.mods.roleplay.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

public final class DownloadButtonSetupAction extends Lambda
        implements Function0 {
    public final AppCompatActivity context;
    public final ExplorerDialogLauncher launcher;

    public DownloadButtonSetupAction(
            ExplorerDialogLauncher launcher,
            AppCompatActivity context
    ) {
        super(0);
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.launcher.binding.downloadText.setText(this.context.getString(R.string.downloadFile));
        this.launcher.binding.downloadText.setTextColor(Color.parseColor("#BAFD01"));
        this.launcher.binding.downloadText.setCompoundDrawables(null, null, null, null);
        // The click listener reads this flag on every click, so after this runs the next tap on
        // downloadText opens the file instead of showing an ad.
        this.launcher.downloadEnabled = true;
        return Unit.INSTANCE;
    }
}
