/*
 * Navigates from an explorer view screen to the instruction screen for one explorer, passing its
 * id under "explorerId" in the arguments bundle.
 */
package app.explorer.listeners

import android.os.Bundle
import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerViewFragment
import model.Explorer

class ExplorerInstructionNavigationListener(private val explorer: Explorer, private val fragment: ExplorerViewFragment) : View.OnClickListener {
    /**
     * The fragment must be attached to a MainActivity when the click happens, or the cast throws.
     */
    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putInt("explorerId", explorer.id)
        (fragment.activity as MainActivity).navigateTo(R.id.action_global_explorerInstructionFragment, bundle)
    }
}
