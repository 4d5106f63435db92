/*
 * Builds and shows the download modal for one file of an Explorer, after logging a show event to
 * Firebase Analytics and Amplitude. The inflated binding and the downloadEnabled flag live on the
 * launcher instance, so the listeners created here and DownloadButtonSetupAction read and change
 * the same state. When the pay_status preference is true, the download text is unlocked at once;
 * otherwise a rewarded ad is preloaded and the flag stays false until that ad's callback runs.
 */
package modal.download;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.R;

import ads.RewardedManager;

import app.fantasy.ui.ModalBinding;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;

import model.Explorer;

import prefs.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

public final class ExplorerDialogLauncher {
    /**
     * Replaced on each showModal call; listeners and DownloadButtonSetupAction reach the current
     * modal's views through it.
     */
    public ModalBinding binding;
    /**
     * showModal only ever sets this to true and never resets it, so a launcher reused for a second
     * modal keeps an earlier unlock.
     */
    public boolean downloadEnabled;

    public final void showModal(AppCompatActivity context, Explorer explorer, int index) {
        // Any exception while logging is caught and dropped, so analytics problems do not stop the
        // modal from opening.
        try {
            FirebaseAnalytics analytics = App.firebaseAnalytics;
            Bundle bundle = new Bundle();
            analytics.logEvent("show_explorer_download_modal", bundle);
            AmplitudeClient eventLogger = Amplitude.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean ready;
            if (Utils.isEmptyString("show_explorer_download_modal")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                ready = false;
            } else {
                // logEventAsync below is only called when this returns true.
                ready = eventLogger.contextAndApiKeySet("logEvent()");
            }
            if (ready) {
                eventLogger.logEventAsync("show_explorer_download_modal", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception ignored) {
        }

        this.binding = (ModalBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.explorer_download_modal, null, false, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(this.binding.getRoot());
        builder.setCancelable(true);
        // show() creates and displays the dialog; the returned instance is the one every listener
        // below dismisses.
        final AlertDialog dialog = builder.show();

        if (!AppPreferences.INSTANCE.getBoolean("pay_status", false)) {
            RewardedManager.loadRewardedAd(context);
        } else {
            this.binding.downloadText.setText(context.getString(R.string.downloadFile));
            this.binding.downloadText.setTextColor(Color.parseColor("#BAFD01"));
            this.binding.downloadText.setCompoundDrawables(null, null, null, null);
            this.downloadEnabled = true;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            // android.R.color.transparent
            window.setBackgroundDrawableResource(17170445);
        }

        // Listeners get this launcher rather than a copy of the flag, so an unlock that happens
        // after attachment is still seen.
        this.binding.downloadText.setOnClickListener(new ExplorerDownloadClickListener(this, explorer, index, context, dialog));
        this.binding.closeModalFrame.setOnClickListener(new ExplorerDismissClickListener(dialog));
        this.binding.noText.setOnClickListener(new ExplorerCancelClickListener(dialog));
    }

}
