/*
 * Shows the survival download dialog for one SurvivalData file index and wires its buttons. show
 * records an analytics event with Firebase and Amplitude, inflates the layout into binding and
 * shows the dialog. It sets the locked or unlocked state from pay_status and then attaches click
 * listeners. binding and unlocked are shared state: DownloadClickListener reads unlocked when
 * tapped, and SetupDownloadButton later writes both through this instance.
 */
package modal.download;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import ads.RewardedManager;
import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;
import app.nav.FriendsNavOrDismissListener;
import models.SurvivalData;
import app.parcel.Preconditions;
import prefs.AppPreferences;
import app.fantasy.ui.AbstractSurvivalDownloadDialogBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.R;

public final class SurvivalDownloadDialog {

    public AbstractSurvivalDownloadDialogBinding binding;
    public boolean unlocked;

    public final void show(AppCompatActivity context, final SurvivalData survival, final int index) {
        // Any Exception thrown while logging is caught and dropped, so a missing analytics setup
        // does not block the dialog.
        try {
            FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
            if (firebaseAnalytics == null) Preconditions.throwUninitialized("firebaseAnalytics");
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("show_survival_download_modal", bundle);
            AmplitudeClient eventLogger = Amplitude.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean ready;
            if (Utils.isEmptyString("show_survival_download_modal")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                ready = false;
            } else {
                // The event is sent only when the Amplitude client reports that a context and API
                // key are set. The timestamp was taken before this check.
                ready = eventLogger.contextAndApiKeySet("logEvent()");
            }
            if (ready) {
                eventLogger.logEventAsync("show_survival_download_modal", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception e) {
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // binding is assigned before the dialog is built. Every later read, here and in
        // SetupDownloadButton, goes through this field.
        this.binding = (AbstractSurvivalDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.survival_download_modal, null, false, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding = this.binding;
        if (survivalDownloadDialogBinding == null) Preconditions.throwUninitialized("binding");
        View root = survivalDownloadDialogBinding.getRoot();
        builder.setView(root);
        builder.setCancelable(true);
        // show() both creates and displays the dialog, so the views are already on screen when the
        // pay_status branch edits them.
        AlertDialog dialog = builder.show();

        // Without the paid flag, a rewarded ad is preloaded and the download button stays locked. With the
        // flag, the download button shows the download text in the accent colour, drops its drawables and
        // the dialog starts unlocked.
        if (!AppPreferences.INSTANCE.getBoolean("pay_status", false)) {
            RewardedManager.INSTANCE.loadRewardedAd(context);
        } else {
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding2 = this.binding;
            if (survivalDownloadDialogBinding2 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding2.downloadText.setText(context.getString(R.string.downloadFile));
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding3 = this.binding;
            if (survivalDownloadDialogBinding3 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding3.downloadText.setTextColor(Color.parseColor("#BAFD01"));
            AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding4 = this.binding;
            if (survivalDownloadDialogBinding4 == null) Preconditions.throwUninitialized("binding");
            survivalDownloadDialogBinding4.downloadText.setCompoundDrawables(null, null, null, null);
            // show never clears unlocked, so a second show on the same instance keeps any unlock
            // it already has.
            this.unlocked = true;
        }
        Window window = dialog.getWindow();
        // getWindow may return null. Only a present window gets a transparent background, leaving
        // the inflated layout as the visible surface.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding5 = this.binding;
        if (survivalDownloadDialogBinding5 == null) Preconditions.throwUninitialized("binding");
        // The listener receives this instance rather than a copy of unlocked, so an unlock made by
        // the ad callback is seen on the next tap.
        survivalDownloadDialogBinding5.downloadText.setOnClickListener(new DownloadClickListener(this, survival, index, context, dialog));

        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding6 = this.binding;
        if (survivalDownloadDialogBinding6 == null) Preconditions.throwUninitialized("binding");
        survivalDownloadDialogBinding6.contentFrame.setOnClickListener(new FriendsNavOrDismissListener(dialog, 2));

        AbstractSurvivalDownloadDialogBinding survivalDownloadDialogBinding7 = this.binding;
        if (survivalDownloadDialogBinding7 == null) Preconditions.throwUninitialized("binding");
        // Tapping no closes the dialog.
        survivalDownloadDialogBinding7.noText.setOnClickListener(new DismissClickListener(dialog));
    }
}
