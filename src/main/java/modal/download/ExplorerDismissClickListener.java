/*
 * Dismisses the AlertDialog captured at construction on any click; ExplorerDialogLauncher attaches
 * it to the modal's closeModalFrame view.
 */
package modal.download;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExplorerDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExplorerDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
