/*
 * Runs the splash step: it first sets the shared flag to true, marking that this runnable has
 * fired, then shows the splash interstitial with a callback bound to the splash fragment.
 */
package app.ui.splash

import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.splash.SplashFragment
import com.teltavel.minecraft.mods.roleplay.fragments.splash.SplashShowCallback
import ads.InterstitialManager
import kotlin.jvm.internal.Ref

class SplashRunnable(private val state: Ref.BooleanRef, private val splashFragment: SplashFragment) :
    Runnable {
    override fun run() {
        state.element = true
        InterstitialManager.showInterstitial(
            splashFragment.activity as AppCompatActivity,
            "splash",
            SplashShowCallback(splashFragment)
        )
    }
}
