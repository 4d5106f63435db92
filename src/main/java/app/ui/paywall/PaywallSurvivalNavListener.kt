/*
 * Click handler that sends the user from the first paywall screen to the survival screen through
 * the hosting MainActivity's global navigation action.
 */
package app.ui.paywall

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.paywall.Paywall1Fragment

class PaywallSurvivalNavListener(private val paywallFragment: Paywall1Fragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val activity = paywallFragment.activity as MainActivity
        activity.navigateTo(R.id.action_global_survivalFragment)
    }
}
