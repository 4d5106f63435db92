/*
 * Checks system Back on each screen. backFrom starts a fresh activity, navigates with a global
 * action and an optional id bundle, presses Back, drains the looper and returns where navigation
 * landed. Top-level screens fall back to the survival list, view screens to their list, and
 * instruction screens to their view. The last test checks that pressing Back twice on the survival
 * list exits the process with status 0.
 */
package com.teltavel.minecraft.mods.roleplay

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences
import java.security.Permission

/** System Back on every screen. */
@RunWith(RobolectricTestRunner::class)
class BackTest {
    private fun backFrom(action: Int, args: Bundle? = null): Int {
        val a = Screens.launch()
        AppPreferences.putInt("COUNT_CLICK_STEP", 1000)
        Screens.go(a, action, args)
        a.onBackPressed()
        Screens.idle()
        return Screens.destination(a)
    }

    /**
     * Every view and instruction screen is opened for item 1.
     */
    private fun id(key: String) = Bundle().apply { putInt(key, 1) }

    @Test
    fun backLeadsToTheParentScreen() {
        assertEquals(R.id.survivalFragment, backFrom(R.id.action_global_survivalViewFragment, id("survivalId")))
        assertEquals(R.id.survivalViewFragment, backFrom(R.id.action_global_survivalInstructionFragment, id("survivalId")))
        assertEquals(R.id.survivalFragment, backFrom(R.id.action_global_explorerFragment))
        assertEquals(R.id.explorerFragment, backFrom(R.id.action_global_explorerViewFragment, id("explorerId")))
        assertEquals(R.id.explorerViewFragment, backFrom(R.id.action_global_explorerInstructionFragment, id("explorerId")))
        assertEquals(R.id.survivalFragment, backFrom(R.id.action_global_fantasyFragment))
        assertEquals(R.id.fantasyFragment, backFrom(R.id.action_global_fantasyViewFragment, id("fantasyId")))
        assertEquals(R.id.fantasyViewFragment, backFrom(R.id.action_global_fantasyInstructionFragment, id("fantasyId")))
        assertEquals(R.id.survivalFragment, backFrom(R.id.action_global_friendsFragment))
        assertEquals(R.id.survivalFragment, backFrom(R.id.action_global_paywall1Fragment))
    }

    @Test
    fun doubleBackOnSurvivalExits() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_explorerFragment)
        // The survival list is entered by navigation after another screen, so it is not simply the
        // launch state.
        Screens.go(a, R.id.action_global_survivalFragment)
        var exitStatus: Int? = null
        val previous = System.getSecurityManager()
        // The replacement records any exit status and throws instead of letting the JVM stop.
        // Every other permission check is allowed, so the old manager can be put back.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            a.onBackPressed()
            // The first Back does not try to exit; only the second does.
            assertNull(exitStatus)
            a.onBackPressed()
        } finally {
            // The old manager is restored in finally so the JVM can exit normally afterwards, even
            // if an assertion fails.
            System.setSecurityManager(previous)
        }
        assertEquals(0, exitStatus)
    }
}
