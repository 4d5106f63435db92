/*
 * Back button handler for the survival view screen; it returns to the survival screen through
 * MainActivity, and the cast throws if the fragment is not attached to a MainActivity.
 */
package app.ui.survival

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalViewFragment

class SurvivalViewBackListener(private val survivalViewFragment: SurvivalViewFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = survivalViewFragment.activity as MainActivity
        activity.navigateTo(R.id.action_global_survivalFragment)
    }
}
