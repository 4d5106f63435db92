/*
 * Handles clicks in the fantasy download dialog: when presenter.unlocked is true it opens the
 * selected file's URL via an ACTION_VIEW intent and dismisses the dialog, otherwise it shows a
 * rewarded ad whose callback, FantasyDownloadButtonSetupAction, sets unlocked.
 */
package modal.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.RewardedManager;

import androidx.core.content.ContextCompat;

import model.FantasyModel;

import androidx.appcompat.app.AppCompatActivity;

public final class FantasyDownloadClickListener implements View.OnClickListener {
    public final AppCompatActivity context;
    public final AlertDialog dialog;

    public FantasyDownloadClickListener(FantasyDownloadDialog presenter, FantasyModel fantasy, int index, AppCompatActivity context, AlertDialog dialog) {
        this.presenter = presenter;
        this.fantasy = fantasy;
        this.index = index;
        this.context = context;
        this.dialog = dialog;
    }

    public final FantasyDownloadDialog presenter;
    public final FantasyModel fantasy;
    public final int index;

    @Override
    public final void onClick(View view) {
        // Read on every click rather than stored, so an unlock from the ad callback affects later
        // taps.
        if (presenter.unlocked) {
            // index has to be a valid position in fantasy.files, otherwise get throws before any
            // intent is built.
            String url = "https://downloads.example/mods/" + fantasy.files.get(index);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(context, intent, null);
            dialog.dismiss();
        } else {
            // Unlock the download after a rewarded ad.
            RewardedManager.showRewardedAd(context, new FantasyDownloadButtonSetupAction(presenter, context));
        }
    }
}
