package app.world.ui

import android.os.Bundle
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import models.SurvivalItem

/**
 * Install button of the survival install modal: opens the survival's detail view (catTitle is the
 * survival id).
 */
class SurvivalInstallAction(private val survival: SurvivalItem, private val adapter: SurvivalAdapter) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        // catTitle is sent as the id, so whatever catTitle holds decides which survival opens.
        bundle.putInt("survivalId", survival.catTitle)
        (adapter.activity as MainActivity).navigateTo(R.id.action_global_survivalViewFragment, bundle)
    }
}
