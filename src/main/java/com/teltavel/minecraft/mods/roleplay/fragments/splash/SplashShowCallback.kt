package com.teltavel.minecraft.mods.roleplay.fragments.splash

import androidx.navigation.fragment.findNavController
import com.teltavel.minecraft.mods.roleplay.R

/** Runs when the splash interstitial is shown: leaves the splash for the survival screen. */
class SplashShowCallback(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        // Skips navigation once the fragment is no longer added, because findNavController would
        // fail then.
        if (fragment.isAdded) {
            fragment.findNavController().navigate(R.id.action_global_survivalFragment, null, null)
        }
    }
}
