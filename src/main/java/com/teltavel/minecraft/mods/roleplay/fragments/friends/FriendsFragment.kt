/*
 * Inflates the cross-promotion screen, tints the status bar, logs the visit and requests the
 * "main" interstitial. It then wires each button to a listener that receives this fragment, and
 * gives the app entries a shared referrer suffix as well. Users marked paid by pay_status lose the
 * ad button and the banner. openOrInstallApp launches an installed package, or else opens its
 * store page.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.friends

import ads.InterstitialManager
import analytics.logEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.BannerLoader
import app.fantasy.ui.FriendsBinding
import app.friends.listeners.DecorDownloadClickListener
import app.friends.listeners.FriendsPaywallListener
import app.friends.listeners.LuckyBlockDownloadClickListener
import app.friends.listeners.MermaidDownloadClickListener
import app.friends.listeners.MultiClickListener
import app.friends.listeners.ShareClickListener
import app.friends.listeners.TransportDownloadClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import prefs.AppPreferences

/**
 * Cross-promotion screen: opens or installs the sibling apps and shares this app's store link.
 */
class FriendsFragment : Fragment() {
    companion object {
        const val INIT_MARKER = 0
    }

    lateinit var binding: FriendsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached here; the returned root is placed in the container by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false)

        (activity as MainActivity).window.statusBarColor =
            ContextCompat.getColor(activity as MainActivity, R.color.statusBarColorSurvival)

        // Analytics failures are swallowed, so logging cannot interrupt the screen setup.
        logEvent("friends_screen")

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        // Only the ad button is hidden here. Its listener is still set below, but a GONE view
        // receives no clicks.
        if (AppPreferences.getBoolean("pay_status", false)) {
            binding.adButton.visibility = View.GONE
        }
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "friends")

        // The suffix is appended after the package id in store URLs. The %26 and %3D escapes keep
        // the inner pairs inside the single referrer parameter.
        val referrer = "&referrer=share_roleplay%26utm_source%3Dshare_roleplay"
        binding.adButton.setOnClickListener(FriendsPaywallListener(this))
        binding.friendModDownload.setOnClickListener(MultiClickListener(this, referrer, 0))
        binding.friendTransportBlock.setOnClickListener(TransportDownloadClickListener(this, referrer))
        binding.friendMermaidBlock.setOnClickListener(MermaidDownloadClickListener(this, referrer))
        binding.friendLuckyBlockDownload.setOnClickListener(LuckyBlockDownloadClickListener(this, referrer))
        binding.friendDecorDownload.setOnClickListener(DecorDownloadClickListener(this, referrer))
        // The share button gets no referrer, unlike the app entries.
        binding.btnShare.setOnClickListener(ShareClickListener(this))

        val adContainer = binding.adBanner
        val showAds = !AppPreferences.getBoolean("pay_status", false)
        // Both conditions must hold: the remote-style flag equal to 1 and a user without
        // pay_status.
        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showAds) {
            val adView = AdView(adContainer.context)
            adView.adUnitId = getString(R.string.bannerId)
            adView.adSize = AdSize.MEDIUM_RECTANGLE
            // One AdView is passed twice, so the view that is loaded is the one added to the
            // container.
            BannerLoader.load(AdRequest.Builder(), adView, adContainer, adView)
        }

        return binding.root
    }

    /** Opens the installed app, or else its store page with the referrer appended. */
    fun openOrInstallApp(packageName: String, referrerSuffix: String) {
        // PackageManager returns null when the package is not installed or has no launcher
        // activity.
        val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            // Returning here keeps an installed app from also opening its store page.
            startActivity(launchIntent)
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName$referrerSuffix")))
        } catch (e: ActivityNotFoundException) {
            // This is reached only when no app handles the market: link. This call is not wrapped,
            // so an ActivityNotFoundException from it reaches the caller.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName$referrerSuffix")))
        }
    }
}
