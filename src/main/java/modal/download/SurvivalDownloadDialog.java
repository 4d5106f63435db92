package modal.download;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import activity.HostActivity;
import ads.RewardedManager;
import events.EventLogger;
import events.EventNameValidator;
import events.LoggerProvider;
import handlers.DialogClickHandler;
import model.SurvivalData;
import app.parcel.Preconditions;
import prefs.PrefsStore;
import app.fantasy.ui.AbstractSurvivalDownloadDialogBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.R;

/**
 * Shows the survival download modal for one entry. show never clears unlocked, so once it is set
 * it stays set for this instance.
 */
public final class SurvivalDownloadDialog {

    public AbstractSurvivalDownloadDialogBinding binding;
    public boolean unlocked;

    public final void show(HostActivity context, final SurvivalData survival, final int index) {
        // Analytics is best effort: any exception raised while logging is swallowed so the modal
        // still opens.
        try {
            FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
            if (firebaseAnalytics == null) Preconditions.throwUninitialized("firebaseAnalytics");
            Bundle bundle = new Bundle();
            firebaseAnalytics.a.b(null, "show_survival_download_modal", bundle, false, true, null);
            EventLogger eventLogger = LoggerProvider.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean ready;
            if (EventNameValidator.isBlank("show_survival_download_modal")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                ready = false;
            } else {
                ready = eventLogger.isReady("logEvent()");
            }
            if (ready) {
                eventLogger.logEvent("show_survival_download_modal", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception e) {
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated before the builder is set up, because the builder's content view is the binding
        // root.
        this.binding = (AbstractSurvivalDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.survival_download_modal, null, false, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding = this.binding;
        if (survivalDownloadDialogBinding == null) Preconditions.throwUninitialized("binding");
        View root = survivalDownloadDialogBinding.getRoot();
        AlertController.AlertParams params = builder.a;
        params.j = root;
        params.f = true;
        AlertDialog dialog = builder.b();

        // Without the paid flag, a rewarded ad is preloaded and the title stays locked. With the
        // flag, the title shows the download text in the accent colour, drops its drawables and
        // the dialog starts unlocked.
        if (!PrefsStore.INSTANCE.getBoolean("pay_status", false)) {
            RewardedManager.INSTANCE.loadRewardedAd(context);
        } else {
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding2 = this.binding;
            if (survivalDownloadDialogBinding2 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding2.titleText.setText(context.getString(R.string.downloadFile));
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding3 = this.binding;
            if (survivalDownloadDialogBinding3 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding3.titleText.setTextColor(Color.parseColor("#BAFD01"));
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding4 = this.binding;
            if (survivalDownloadDialogBinding4 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding4.titleText.setCompoundDrawables(null, null, null, null);
            this.unlocked = true;
        }
        // getWindow can return null. When a window exists, its background is made transparent so
        // only the layout's own background shows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding5 = this.binding;
        if (survivalDownloadDialogBinding5 == null) Preconditions.throwUninitialized("binding");
        // The listener keeps a reference to this object and reads unlocked at each tap, so the ad
        // callback can unlock it later.
        survivalDownloadDialogBinding5.titleText.setOnClickListener(new DownloadClickListener(this, survival, index, context, dialog));

        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding6 = this.binding;
        if (survivalDownloadDialogBinding6 == null) Preconditions.throwUninitialized("binding");
        survivalDownloadDialogBinding6.contentFrame.setOnClickListener(new DialogClickHandler(dialog, 2));

        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding7 = this.binding;
        if (survivalDownloadDialogBinding7 == null) Preconditions.throwUninitialized("binding");
        // Tapping the description closes the dialog.
        survivalDownloadDialogBinding7.descriptionText.setOnClickListener(new DismissClickListener(dialog));
    }
}
