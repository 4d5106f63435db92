package modal.download;

import android.graphics.Color;

import activity.HostActivity;
import functions.NullaryFunction;
import lambdas.LambdaBase;
import app.parcel.Preconditions;
import app.fantasy.ui.AbstractSurvivalDownloadDialogBinding;
import unit.VoidResult;

import com.teltavel.minecraft.mods.roleplay.R;

/**
 * Callback run after a rewarded ad. It gives the title the same look the paid path sets in
 * SurvivalDownloadDialog.show and marks the owner unlocked.
 */
public final class SetupDownloadButton extends LambdaBase implements NullaryFunction {
    public final SurvivalDownloadDialog owner;
    public final HostActivity context;

    @Override
    public Object invoke() {
        SurvivalDownloadDialog owner = this.owner;
        HostActivity context = this.context;

        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding = owner.binding;
        if (abstractSurvivalDownloadDialogBinding == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding.titleText.setText(context.getString(R.string.downloadFile));
        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding2 = owner.binding;
        if (abstractSurvivalDownloadDialogBinding2 == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding2.titleText.setTextColor(Color.parseColor("#BAFD01"));
        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding3 = owner.binding;
        if (abstractSurvivalDownloadDialogBinding3 == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding3.titleText.setCompoundDrawables(null, null, null, null);
        // Set last, so the next tap on the title opens the file. This callback does not start the
        // download itself.
        owner.unlocked = true;
        return VoidResult.INSTANCE;
    }

    public SetupDownloadButton(SurvivalDownloadDialog survivalDownloadDialog, HostActivity hostActivity) {
        super(0);
        this.owner = survivalDownloadDialog;
        this.context = hostActivity;
    }
}
