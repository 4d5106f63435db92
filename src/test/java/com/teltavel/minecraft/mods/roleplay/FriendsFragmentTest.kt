/*
 * Checks the friends screen's three actions. A card opens a sibling app when the package manager
 * can launch it and otherwise opens its store page, and the share button starts a chooser carrying
 * a text link to this app.
 */
package com.teltavel.minecraft.mods.roleplay

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends screen opens an installed sibling app, else its store page, and shares the app link. */
@RunWith(RobolectricTestRunner::class)
class FriendsFragmentTest {
    private fun friends(): Pair<MainActivity, FriendsFragment> {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_friendsFragment)
        return a to (Screens.shown(a) as FriendsFragment)
    }

    @Test
    fun opensAnInstalledApp() {
        val (a, fragment) = friends()
        val pm = shadowOf(a.packageManager)
        val component = ComponentName("mod.minecraft.mods.com", "mod.minecraft.mods.com.Main")
        // Installing the package and registering a launcher activity lets the shadow package
        // manager resolve a launch intent for it.
        pm.installPackage(PackageInfo().apply { packageName = component.packageName })
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        fragment.binding.friendModDownload.performClick()

        // The started intent targets the installed package, not a store page.
        assertEquals(component.packageName, shadowOf(a).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun opensTheStorePageOfAMissingApp() {
        val (a, fragment) = friends()
        // This app is not installed, so the click falls back to a store URI with referrer
        // parameters.
        fragment.binding.friendMermaidBlock.performClick()

        assertEquals(
            "market://details?id=mod.minecraft.sea.mermaid.com&referrer=share_roleplay%26utm_source%3Dshare_roleplay",
            shadowOf(a).nextStartedActivity.dataString
        )
    }

    @Test
    fun sharesTheStoreLink() {
        val (a, fragment) = friends()
        fragment.binding.btnShare.performClick()

        // The share intent is wrapped in a chooser, so the test unwraps EXTRA_INTENT to read the
        // text.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must contain this app's package id as the store query parameter.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.teltavel.minecraft.mods.roleplay"))
    }
}
