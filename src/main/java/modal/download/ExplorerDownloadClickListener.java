/*
 * Handles clicks on the explorer modal's download text: when the launcher's downloadEnabled flag
 * is set it opens the file's URL through an ACTION_VIEW intent and dismisses the dialog; otherwise
 * it shows a rewarded ad whose callback, DownloadButtonSetupAction, sets that flag.
 */
package modal.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.RewardedManager;

import androidx.core.content.ContextCompat;

import model.Explorer;

import androidx.appcompat.app.AppCompatActivity;

public final class ExplorerDownloadClickListener implements View.OnClickListener {
    public final AppCompatActivity context;
    public final AlertDialog dialog;
    public final int index;
    public final ExplorerDialogLauncher launcher;
    public final Explorer explorer;

    public ExplorerDownloadClickListener(
            ExplorerDialogLauncher launcher,
            Explorer explorer,
            int index,
            AppCompatActivity context,
            AlertDialog dialog
    ) {
        this.launcher = launcher;
        this.explorer = explorer;
        this.index = index;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read at click time, so a second tap after the ad callback takes the download
        // branch.
        if (launcher.downloadEnabled) {
            // index must be in range for explorer.files or get throws; the element is appended
            // unchanged to the fixed base path.
            String url = "https://downloads.example/mods/" + explorer.files.get(index);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(context, intent, null);
            dialog.dismiss();
        } else {
            // Unlock the download after a rewarded ad.
            RewardedManager.showRewardedAd(context, new DownloadButtonSetupAction(launcher, context));
        }
    }
}
