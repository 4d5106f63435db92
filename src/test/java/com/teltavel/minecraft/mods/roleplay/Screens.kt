package com.teltavel.minecraft.mods.roleplay

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test glue: start MainActivity, move between screens, read the shown screen. */
internal object Screens {
    fun launch(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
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

    fun shown(activity: MainActivity): Fragment =
        activity.supportFragmentManager.fragments.last().childFragmentManager.fragments.last()
}
