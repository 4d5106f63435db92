/*
 * Runs one of two click actions picked by flag: it either opens the explorer dialog in mode 3 from
 * an instruction fragment, or invokes a callback and then dismisses a dialog.
 */
package app.explorer.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import modal.download.ExplorerDialogLauncher
import model.Explorer

class ExplorerDialogClickListener(private val owner: Any, private val extra: Any, private val flag: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // If owner and extra don't match the types that the flag's branch expects, the casts throw
        // ClassCastException.
        when (flag) {
            0 -> ExplorerDialogLauncher().showModal((owner as ExplorerInstructionFragment).context as AppCompatActivity, extra as Explorer, 3)
            else -> (owner as () -> Unit).invoke().also { (extra as AlertDialog).dismiss() }
        }
    }
}
