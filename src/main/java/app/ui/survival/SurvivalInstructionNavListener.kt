/*
 * Opens the instruction screen for one survival item from that item's view screen, putting the
 * item's id in a Bundle under the survivalId key and navigating through MainActivity's global
 * action.
 */
package app.ui.survival

import android.os.Bundle
import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalViewFragment
import models.SurvivalData

class SurvivalInstructionNavListener(
    private val survival: SurvivalData,
    private val survivalViewFragment: SurvivalViewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val args = Bundle()
        args.putInt("survivalId", survival.id);
        (survivalViewFragment.activity as MainActivity).navigateTo(
            R.id.action_global_survivalInstructionFragment,
            args
        )
    }
}
