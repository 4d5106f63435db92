/*
 * Click handler on the survival screen that opens the first paywall through
 * MainActivity.navigateTo, passing no arguments and false as the third parameter.
 */
package app.ui.survival

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalFragment

class PaywallNavListener(private val survivalFragment: SurvivalFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val activity = survivalFragment.activity as MainActivity
        activity.navigateTo(R.id.action_global_paywall1Fragment, null, false)
    }
}
