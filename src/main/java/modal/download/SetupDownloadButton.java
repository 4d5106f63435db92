/*
 * Callback passed to RewardedManager.showRewardedAd that switches a SurvivalDownloadDialog to its
 * unlocked look. downloadText gets the download label in the accent colour and loses its compound
 * drawables, and then the dialog's unlocked flag is set. These are the same steps show takes when
 * pay_status is set, so both paths leave the button in the same state. It returns Unit.INSTANCE,
 * as a no-result Kotlin function does.
 */
package modal.download;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.parcel.Preconditions;
import app.fantasy.ui.AbstractSurvivalDownloadDialogBinding;
import kotlin.Unit;

import com.teltavel.minecraft.mods.roleplay.R;

public final class SetupDownloadButton extends Lambda implements Function0 {
    public final SurvivalDownloadDialog owner;
    public final AppCompatActivity context;

    @Override
    public Object invoke() {
        SurvivalDownloadDialog owner = this.owner;
        AppCompatActivity context = this.context;

        // owner.binding is read when the callback runs, so show must already have inflated the
        // layout by then.
        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding = owner.binding;
        if (abstractSurvivalDownloadDialogBinding == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding.downloadText.setText(context.getString(R.string.downloadFile));
        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding2 = owner.binding;
        if (abstractSurvivalDownloadDialogBinding2 == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding2.downloadText.setTextColor(Color.parseColor("#BAFD01"));
        AbstractSurvivalDownloadDialogBinding abstractSurvivalDownloadDialogBinding3 = owner.binding;
        if (abstractSurvivalDownloadDialogBinding3 == null) Preconditions.throwUninitialized("binding");
        abstractSurvivalDownloadDialogBinding3.downloadText.setCompoundDrawables(null, null, null, null);
        // Set last, so the next tap on the download button opens the file. This callback does not start the
        // download itself.
        owner.unlocked = true;
        return Unit.INSTANCE;
    }

    /**
     * super(0) declares zero parameters, matching Function0.
     */
    public SetupDownloadButton(SurvivalDownloadDialog survivalDownloadDialog, AppCompatActivity hostActivity) {
        super(0);
        this.owner = survivalDownloadDialog;
        this.context = hostActivity;
    }
}
