/*
 * Click handler that only dismisses the AlertDialog given to its constructor;
 * ExplorerDialogLauncher attaches it to the modal's noText view.
 */
package modal.download;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExplorerCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExplorerCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
