/*
 * Opens the explorer dialog in mode 1 for the given explorer, taking the hosting activity from the
 * instruction fragment's context.
 */
package app.explorer.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import modal.download.ExplorerDialogLauncher
import model.Explorer

class ExplorerInstructionSelectListener(private val instructionFragment: ExplorerInstructionFragment, private val explorer: Explorer) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A detached fragment has a null context, so the cast throws.
        ExplorerDialogLauncher().showModal(instructionFragment.context as AppCompatActivity, explorer, 1)
    }
}
