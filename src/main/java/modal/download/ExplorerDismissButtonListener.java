/*
 * Click listener whose only action is dismissing the AlertDialog passed to its constructor; the
 * view that was clicked is ignored.
 */
package modal.download;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExplorerDismissButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExplorerDismissButtonListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
