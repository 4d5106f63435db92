/*
 * Shared helpers for the Kotlin tests. `launch` builds MainActivity and then advances the main
 * looper one second at a time, for up to 15 seconds, until the destination is no longer the
 * splash. `go` navigates and drains queued work. `destination` and `shown` read the current nav
 * destination and the fragment on top.
 */
package com.teltavel.minecraft.mods.roleplay

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test glue: start MainActivity (past the splash), move between screens, read the shown screen. */
internal object Screens {
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (i in 0 until 15) {
            if (destination(activity) != R.id.splashFragment) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun go(activity: MainActivity, actionId: Int, args: Bundle? = null) {
        activity.navigateTo(actionId, args, false)
        idle()
    }

    fun destination(activity: MainActivity): Int =
        Navigation.findNavController(activity, R.id.mainNavigation).currentDestination!!.id

    /**
     * Takes the last fragment of the activity, then the last child of that fragment's child
     * manager; either list being empty throws.
     */
    fun shown(activity: MainActivity): Fragment =
        activity.supportFragmentManager.fragments.last().childFragmentManager.fragments.last()
}
