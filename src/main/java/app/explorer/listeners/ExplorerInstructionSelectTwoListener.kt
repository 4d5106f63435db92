/*
 * Opens the explorer dialog in mode 2 for the given explorer, using the instruction fragment's
 * context as the hosting activity.
 */
package app.explorer.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import modal.download.ExplorerDialogLauncher
import model.Explorer

class ExplorerInstructionSelectTwoListener(private val instructionFragment: ExplorerInstructionFragment?, private val explorer: Explorer?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! assertions throw if either nullable constructor argument is null at click time.
        ExplorerDialogLauncher().showModal(instructionFragment!!.context as AppCompatActivity, explorer!!, 2)
    }
}
