/*
 * Robolectric tests that drive MainActivity through the tab bars at the top and bottom of its main
 * screens and check where each tap lands. The setup launches the activity, stores a
 * COUNT_CLICK_STEP of 1000 and moves to the explorer screen. `tap` clicks a view, drains the main
 * looper and returns the nav controller's destination. `top` and `bottom` fetch the binding of
 * whichever fragment is shown, because each screen names its tab bars differently.
 */
package com.teltavel.minecraft.mods.roleplay

import android.view.View
import androidx.core.content.ContextCompat
import app.fantasy.ui.AbstractTopNavigationBinding
import app.fantasy.ui.BottomNavigationBinding
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences

/** Top and bottom menus: each tab goes to its screen; the active tab is highlighted. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var a: MainActivity

    @Before
    fun start() {
        a = Screens.launch()
        AppPreferences.putInt("COUNT_CLICK_STEP", 1000)
        Screens.go(a, R.id.action_global_explorerFragment)
    }

    private fun tap(view: View): Int {
        view.performClick()
        Screens.idle()
        return Screens.destination(a)
    }

    /**
     * Called again for every tap because a tap replaces the shown fragment. Any fragment that is
     * neither survival nor explorer is cast to FantasyFragment, so another screen type makes the
     * cast throw ClassCastException.
     */
    private fun top(): AbstractTopNavigationBinding = when (val f = Screens.shown(a)) {
        is SurvivalFragment -> f.binding.topNav
        is ExplorerFragment -> f.binding.topNavigation
        else -> (f as FantasyFragment).binding.topNavigation
    }

    private fun bottom(): BottomNavigationBinding = when (val f = Screens.shown(a)) {
        is SurvivalFragment -> f.binding.bottomNav
        is ExplorerFragment -> f.binding.bottomNavigation
        else -> (f as FantasyFragment).binding.bottomNavigation
    }

    @Test
    fun topMenuTabs() {
        assertEquals(R.id.topExplorer, top().topExplorerFrame.id)
        assertEquals(R.id.survivalFragment, tap(top().topSurvivalFrame))
        assertEquals(R.id.explorerFragment, tap(top().topExplorerFrame))
        assertEquals(R.id.fantasyFragment, tap(top().topFantasyFrame))
        // Friends is tapped last because after it nothing calls `top()` again, and `top()` needs a
        // survival, explorer or fantasy fragment on screen.
        assertEquals(R.id.friendsFragment, tap(top().topFriendsFrame))
    }

    @Test
    fun bottomMenuTabs() {
        // The setup left explorer shown, so before any tap its label must carry the
        // bottomMenuActive color.
        assertEquals(ContextCompat.getColor(a, R.color.bottomMenuActive), bottom().explorerText.currentTextColor)
        assertEquals(R.id.survivalFragment, tap(bottom().survivalFrame))
        assertEquals(R.id.explorerFragment, tap(bottom().explorerFrame))
        assertEquals(R.id.fantasyFragment, tap(bottom().fantasyFrame))
        assertEquals(R.id.friendsFragment, tap(bottom().friendsFrame))
    }
}
