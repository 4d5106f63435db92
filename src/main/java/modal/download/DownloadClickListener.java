/*
 * Handles a tap on the download button of a SurvivalDownloadDialog. When the owner is unlocked, it
 * opens the URL for the chosen file in a viewing activity and closes the dialog. Otherwise it
 * shows a rewarded ad with SetupDownloadButton as the callback, which unlocks the owner without
 * starting a download, so a second tap is needed.
 */
package modal.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import ads.RewardedManager;
import androidx.core.content.ContextCompat;
import models.SurvivalData;
import app.parcel.Preconditions;

public final class DownloadClickListener implements View.OnClickListener {
    public final SurvivalDownloadDialog owner;
    public final SurvivalData survival;
    public final int index;
    public final AppCompatActivity context;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        SurvivalDownloadDialog owner = this.owner;
        SurvivalData survival = this.survival;
        int index = this.index;
        AppCompatActivity context = this.context;
        AlertDialog dialog = this.dialog;

        Preconditions.checkParamNotNull(owner, "this$0");
        Preconditions.checkParamNotNull(survival, "$survival");
        Preconditions.checkParamNotNull(context, "$context");
        // unlocked is read at click time, not captured at construction, so an unlock made by the
        // ad callback takes effect on the next tap.
        if (owner.unlocked) {
            // The URL comes from formatMessage applied to a fixed base string and the entry of
            // survival.files at index.
            String url = Preconditions.formatMessage("https://files.example/msjkhue/tyd/roleplay/", survival.files.get(index));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(context, intent, null);
            // The dialog is dismissed only after the view intent has been dispatched. In the
            // locked branch it stays open.
            dialog.dismiss();
        } else {
            // Unlock the download after the rewarded ad has been watched
            RewardedManager.INSTANCE.showRewardedAd(context, new SetupDownloadButton(owner, context));
        }
    }

    public DownloadClickListener(SurvivalDownloadDialog owner, SurvivalData survival, int index, AppCompatActivity context, AlertDialog dialog) {
        this.owner = owner;
        this.survival = survival;
        this.index = index;
        this.context = context;
        this.dialog = dialog;
    }
}
