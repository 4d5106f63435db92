/*
 * Navigates from the instruction screen to the explorer view screen for the same explorer, passing
 * its id under "explorerId".
 */
package app.explorer.listeners

import android.os.Bundle
import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import model.Explorer

class ExplorerViewNavigationListener(private val explorer: Explorer, private val fragment: ExplorerInstructionFragment) : View.OnClickListener {
    /**
     * Each click builds a fresh Bundle, and the cast requires the fragment to be hosted by a
     * MainActivity.
     */
    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putInt("explorerId", explorer.id)
        (fragment.activity as MainActivity).navigateTo(R.id.action_global_explorerViewFragment, bundle)
    }
}
