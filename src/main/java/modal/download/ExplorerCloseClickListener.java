/*
 * Click handler whose sole action is dismissing the AlertDialog passed to its constructor; the
 * clicked view is ignored.
 */
package modal.download;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExplorerCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExplorerCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
