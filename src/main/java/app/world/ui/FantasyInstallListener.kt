package app.world.ui

import android.os.Bundle
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import models.FantasyItem

/**
 * Install button of the fantasy install modal: opens the fantasy's detail view.
 */
class FantasyInstallListener(private val fantasy: FantasyItem, private val adapter: FantasyAdapter) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        // FantasyViewFragment reads this key. A missing key there falls back to id 0, which has no
        // catalogue entry.
        bundle.putInt("fantasyId", fantasy.id)
        (adapter.activity as MainActivity).navigateTo(R.id.action_global_fantasyViewFragment, bundle)
    }
}
