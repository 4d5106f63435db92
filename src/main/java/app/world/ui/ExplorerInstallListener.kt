package app.world.ui

import android.os.Bundle
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import models.ExplorerItem

/**
 * Install button of the explorer install modal: opens the explorer's detail view.
 */
class ExplorerInstallListener(private val explorer: ExplorerItem, private val adapter: ExplorerAdapter) : () -> Unit {
    /**
     * adapter.activity must be a MainActivity, or the cast throws on click.
     */
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("explorerId", explorer.id)
        (adapter.activity as MainActivity).navigateTo(R.id.action_global_explorerViewFragment, bundle)
    }
}
