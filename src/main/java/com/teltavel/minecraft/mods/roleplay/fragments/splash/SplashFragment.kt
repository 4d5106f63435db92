/*
 * Shows the splash screen in fullscreen, records splash and first-start analytics and sets three
 * display flags to 1. A coroutine then decides when to leave for the survival screen. Paying users
 * go there after the initial delay. Others observe the interstitial manager's ad events, and the
 * timeout navigates them only if the observer has not set the shared flag first.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fantasy.ui.ProgressBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.logEvent
import splash.AdEventObserver
import ads.InterstitialManager
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import prefs.AppPreferences

class SplashFragment : Fragment() {
    lateinit var binding: ProgressBinding

    /**
     * Both delays are in milliseconds: an unpaid user with no ad activity waits 3000 + 10000 =
     * 13000 ms before the fallback navigation.
     */
    val timeoutDelay: Long = 10000
    val initialDelay: Long = 3000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_splash, container, false

        )

        (activity as MainActivity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        logEvent("splash_screen")

        val first = AppPreferences.getBoolean("IS_FIRST_START", false)
        // The flag is written as true once, so first_start is logged only on a run that reads it
        // as false or missing.
        if(!first) {
            AppPreferences.putBoolean("IS_FIRST_START", true)
            logEvent("first_start")
        }

        AppPreferences.putInt("SHOW_BANNER", 1)
        AppPreferences.putInt("SHOW_INTER", 1)
        AppPreferences.putInt("SHOW_APPONEN", 1)

        // Scoped to the view lifecycle, so destroying the view cancels the pending delays and no
        // navigation is attempted afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            InterstitialManager.loadInterstitial(activity as AppCompatActivity, "splash")

            delay(initialDelay)

            if(AppPreferences.getBoolean("pay_status", false)) {
                findNavController().navigate(R.id.action_global_survivalFragment, null, null)
                return@launch
            }

            // Observe ad events; navigate on after the timeout unless the observer has set the flag.
            val job = Ref.BooleanRef()

            InterstitialManager.adEvents.observe(viewLifecycleOwner, AdEventObserver(job, this@SplashFragment))
            delay(timeoutDelay)

            if (!job.element) {
                findNavController().navigate(R.id.action_global_survivalFragment, null, null)
            }
        }
        return binding.root
    }
}
