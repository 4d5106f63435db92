package app.ui.survival

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import modal.download.SurvivalDownloadDialog
import models.SurvivalData

/**
 * Click handler that performs the survival action for the item shown on the instruction screen.
 */
class SurvivalInstructionClickListener(
    private val survivalInstructionFragment: SurvivalInstructionFragment,
    private val survival: SurvivalData
) : View.OnClickListener {
    override fun onClick(v: View) {
        val action = SurvivalDownloadDialog()
        // The context must be an AppCompatActivity, or the cast throws; the meaning of 1 is
        // defined by SurvivalDownloadDialog.
        action.show(survivalInstructionFragment.context as AppCompatActivity, survival, 1)
    }
}
