/*
 * Builds the first paywall screen: it tints the status bar, logs a screen event and starts loading
 * an interstitial with the "main" key. It then fills the price text from billing preferences and
 * wires the close and buy frames to their listeners. Finally it stores a lambda that opens the
 * survival screen whenever that pending navigation is run.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.paywall

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.fantasy.ui.PaywallBinding
import app.ui.paywall.PaywallSurvivalNavListener
import app.ui.paywall.TrialClickListener
import kotlin.jvm.internal.Ref
import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import navigation.NavigationCallbacks
import prefs.AppPreferences
import ads.InterstitialManager

class Paywall1Fragment : Fragment() {
    companion object {
        const val defaultState = 0
    }

    lateinit var binding: PaywallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_paywall1, container, false
        )

        // The getColor overload that takes a theme exists only from API 23 (M), so older devices
        // fall back to the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorPaywall, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorPaywall)
        }

        logSelectFragmentDestination()

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        binding.description4Text.text = getString(R.string.description4, "789,99 грн.")

        // BACK ACTION
        binding.closePaywallFrame.setOnClickListener(
            PaywallSurvivalNavListener(this)
        )
        // TRIAL_ACTION
        val billingState = AppPreferences.billingState
        // Reads the trial price stored under "price_pay_trial_premium", with "$25.99" passed as
        // the default, and formats it into the description4 string.
        val priceId = billingState.getString("price_pay_trial_premium", "$25.99").toString()

        binding.description4Text.text = getString(R.string.description4, priceId)

        // A mutable holder rather than a plain String, so the listener and this fragment share one
        // reference whose element can be reassigned.
        val productId = Ref.ObjectRef<String>().apply { element = "premium" }

        binding.btnBuyFrame.setOnClickListener(
            TrialClickListener(
            this,
            productId
        ))

        NavigationCallbacks.pendingNavigation = {
            (activity as MainActivity).navigateTo(R.id.action_global_survivalFragment)
        }

        return binding.root
    }

    private fun logSelectFragmentDestination(){
        try{
            // Any exception from either analytics call is caught and dropped, so logging cannot
            // stop the view from being built.
            App.firebaseAnalytics.logEvent("paywall1_screen", Bundle())

            Amplitude.getInstance().logEvent("paywall1_screen")
        } catch (_: Exception) {

        }
    }
}
