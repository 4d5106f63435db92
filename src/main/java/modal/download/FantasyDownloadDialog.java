/*
 * Shows the fantasy download confirmation dialog and wires its buttons. show first records an
 * analytics event with Firebase and Amplitude. It then inflates the layout into binding and shows
 * the dialog. From the stored pay_status flag it either preloads a rewarded ad or starts unlocked.
 * The descriptionText listener is handed this instance together with the dialog.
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
import app.nav.FriendsNavOrDismissListener;
import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;
import model.FantasyModel;
import app.parcel.Preconditions;
import prefs.AppPreferences;
import app.fantasy.ui.ConfirmModalBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.R;

public final class FantasyDownloadDialog {

    public ConfirmModalBinding binding;
    public boolean unlocked;

    public final void show(AppCompatActivity context, final FantasyModel fantasy, final int index) {
        // Any Exception thrown while logging is caught and ignored, so a logging failure does not
        // stop the dialog from opening.
        try {
            FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
            if (firebaseAnalytics == null) Preconditions.throwUninitialized("firebaseAnalytics");
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("show_fantasy_download_modal", bundle);
            AmplitudeClient eventLogger = Amplitude.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean ready;
            if (Utils.isEmptyString("show_fantasy_download_modal")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                ready = false;
            } else {
                // The event is sent only when the Amplitude client reports that a context and API
                // key are set.
                ready = eventLogger.contextAndApiKeySet("logEvent()");
            }
            if (ready) {
                eventLogger.logEventAsync("show_fantasy_download_modal", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception e) {
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // binding must be assigned here before anything below reads it. Each later read rechecks
        // it against null.
        this.binding = (ConfirmModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fantasy_download_modal, null, false, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ConfirmModalBinding confirmModalBinding = this.binding;
        if (confirmModalBinding == null) Preconditions.throwUninitialized("binding");
        View root = confirmModalBinding.getRoot();
        builder.setView(root);
        builder.setCancelable(true);
        AlertDialog dialog = builder.show();

        // Without pay_status, a rewarded ad is preloaded and unlocked keeps its current value.
        // With it, descriptionText shows the download label in the accent colour without
        // drawables, and unlocked becomes true.
        if (!AppPreferences.INSTANCE.getBoolean("pay_status", false)) {
            RewardedManager.INSTANCE.loadRewardedAd(context);
        } else {
            ConfirmModalBinding confirmModalBinding2 = this.binding;
            if (confirmModalBinding2 == null) Preconditions.throwUninitialized("binding");
            confirmModalBinding2.descriptionText.setText(context.getString(R.string.downloadFile));
            ConfirmModalBinding confirmModalBinding3 = this.binding;
            if (confirmModalBinding3 == null) Preconditions.throwUninitialized("binding");
            confirmModalBinding3.descriptionText.setTextColor(Color.parseColor("#BAFD01"));
            ConfirmModalBinding confirmModalBinding4 = this.binding;
            if (confirmModalBinding4 == null) Preconditions.throwUninitialized("binding");
            confirmModalBinding4.descriptionText.setCompoundDrawables(null, null, null, null);
            // show only ever sets unlocked to true and never clears it, so a second show on the
            // same instance starts unlocked.
            this.unlocked = true;
        }
        Window window = dialog.getWindow();
        // getWindow can return null. When a window is present, its background is made transparent
        // so the default dialog background does not show behind the inflated layout.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ConfirmModalBinding confirmModalBinding5 = this.binding;
        if (confirmModalBinding5 == null) Preconditions.throwUninitialized("binding");
        confirmModalBinding5.descriptionText.setOnClickListener(new FantasyDownloadClickListener(this, fantasy, index, context, dialog));


        ConfirmModalBinding confirmModalBinding6 = this.binding;
        if (confirmModalBinding6 == null) Preconditions.throwUninitialized("binding");
        confirmModalBinding6.closeModalFrame.setOnClickListener(new FriendsNavOrDismissListener(dialog, 1));

        ConfirmModalBinding confirmModalBinding7 = this.binding;
        if (confirmModalBinding7 == null) Preconditions.throwUninitialized("binding");
        // noText only dismisses the dialog; it touches neither unlocked nor binding.
        confirmModalBinding7.noText.setOnClickListener(new DismissClickListener(dialog));
    }
}
