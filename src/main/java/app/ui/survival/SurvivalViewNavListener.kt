/*
 * Works opposite to the instruction-screen handler: from a survival item's instruction screen it
 * opens that item's view screen, sending the item id in a Bundle under the survivalId key.
 */
package app.ui.survival

import android.os.Bundle
import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import models.SurvivalData

class SurvivalViewNavListener(
    private val survival: SurvivalData,
    private val survivalInstructionFragment: SurvivalInstructionFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val args = Bundle()
        args.putInt("survivalId", survival.id);
        (survivalInstructionFragment.activity as MainActivity).navigateTo(
            R.id.action_global_survivalViewFragment,
            args
        )
    }
}
