/*
 * Opens the paywall screen when clicked, routing through the host MainActivity with a null bundle
 * and false as the third navigateTo argument.
 */
package app.explorer.listeners

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerFragment

class ExplorerPaywallClickListener(private val explorerFragment: ExplorerFragment) : View.OnClickListener {
    /**
     * The cast throws when the fragment isn't attached to a MainActivity.
     */
    override fun onClick(v: View?) {
        // Navigate to the paywall screen
        (explorerFragment.activity as MainActivity).navigateTo(R.id.action_global_paywall1Fragment, null, false)
    }
}
