package modal.download;

import android.graphics.Color;

import com.teltavel.minecraft.mods.roleplay.R;

import common.UnitValue;

import functions.NoArgFunction;

import lambdas.BaseLambda;

import ui.HostActivity;

/**
 * Unlocks the fantasy download after a rewarded ad by restyling the button, then setting
 * presenter.unlocked.
 */
public final class FantasyDownloadButtonSetupAction extends BaseLambda implements NoArgFunction {
    public final FantasyDownloadDialog presenter;
    public final HostActivity context;

    public FantasyDownloadButtonSetupAction(FantasyDownloadDialog presenter, HostActivity context) {
        super(0);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.presenter.binding.descriptionText.setText(this.context.getString(R.string.downloadFile));
        this.presenter.binding.descriptionText.setTextColor(Color.parseColor("#BAFD01"));
        this.presenter.binding.descriptionText.setCompoundDrawables(null, null, null, null);
        // Set last, so the button already shows its download state when the next tap starts the
        // download.
        this.presenter.unlocked = true;
        return UnitValue.INSTANCE;
    }

}
