/*
 * Sends the user to the explorer screen through the host MainActivity's global navigation action,
 * with no arguments.
 */
package app.explorer.listeners

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerViewFragment

class ExplorerNavigationListener(private val fragment: ExplorerViewFragment) : View.OnClickListener {
    /**
     * Throws if the fragment's activity is not a MainActivity.
     */
    override fun onClick(view: View?) {
        (fragment.activity as MainActivity).navigateTo(R.id.action_global_explorerFragment)
    }
}
