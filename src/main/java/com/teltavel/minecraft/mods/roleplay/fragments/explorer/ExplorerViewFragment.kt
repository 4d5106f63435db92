/*
 * Builds the detail screen for one explorer entry. It tints the status bar, logs a screen view to
 * two analytics services, preloads an interstitial and styles the host's bottom menu. It then
 * fills the text and images from the entry looked up by id, and stacks each extra image as a
 * fixed-height frame. Finally it wires the back and install frames and loads a medium-rectangle
 * banner when ads are enabled.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.explorer

import ads.InterstitialManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.BannerLoader
import app.perf.PerfConstants
import app.explorer.listeners.ExplorerInstructionNavigationListener
import app.explorer.listeners.ExplorerNavigationListener
import app.fantasy.ui.AbstractExplorerLayoutBinding
import prefs.AppPreferences
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R

/**
 * Shows one explorer entry from PerfConstants.getExplorers(), picked by the "explorerId" argument, and only
 * works when hosted in MainActivity, which is cast to on every step.
 */
class ExplorerViewFragment : Fragment() {

    /**
     * Assigned at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractExplorerLayoutBinding
    /**
     * Keeps DEFAULT_ID when there is no arguments bundle; Bundle.getInt also returns 0 for a
     * missing key, so both paths land on entry 0.
     */
    private var explorerId: Int = DEFAULT_ID

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AbstractExplorerLayoutBinding>(
            inflater,
            R.layout.fragment_explorer_view,
            container,
            false
        )
        // The theme-aware getColor overload exists only from API 23, so older devices use the
        // deprecated single-argument call, which is why deprecation warnings are suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorExplorer, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorExplorer)
        }
        // Analytics failures are swallowed so that a broken tracker cannot stop the screen from
        // being built.
        try {
            App.firebaseAnalytics.logEvent("explorer_view_screen", Bundle())
            Amplitude.getInstance().logEvent("explorer_view_screen")
        } catch (_: Exception) {}

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "explorer")

        arguments?.let { args ->
            explorerId = args.getInt("explorerId")
        }

        // The id must match an entry, otherwise !! throws NullPointerException during view
        // creation.
        val explorer = PerfConstants().getExplorers()[explorerId]!!

        binding.explorerLabelText.text = getString(explorer.name)
        binding.explorerVersionText.text = getString(explorer.version)
        binding.explorerDescriptionText.text = getString(explorer.name) + "\n\n" + getString(explorer.description)
        // Every entry needs at least one image, because index 0 is read directly here. The loop
        // below skips index 0 so the header image is not shown twice.
        binding.explorerImageFrame.background = ContextCompat.getDrawable((activity as MainActivity), explorer.images[0])

        explorer.images.forEachIndexed { i, image ->
            if (i > 0) {
                val linearLayout = FrameLayout(activity as MainActivity)
                linearLayout.background = ContextCompat.getDrawable((activity as MainActivity), image)
                // The height converts 180dp to pixels with the system density: at densityDpi 480
                // it is 180 * 3 = 540 px.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (180f * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()
                )
                binding.explorerImagesContainer.addView(linearLayout, layoutParams)
            }
        }

        binding.backArrowFrame.setOnClickListener(ExplorerNavigationListener(this))
        binding.goToInstallFrame.setOnClickListener(ExplorerInstructionNavigationListener(explorer, this))

        val activity   = this.activity as MainActivity
        val adContainer = binding.adBannerFrame
        val size       = AdSize.MEDIUM_RECTANGLE
        // A banner is added only when pay_status is false and SHOW_BANNER equals exactly 1; the
        // default 0 skips it.
        val showAds    = !AppPreferences.getBoolean("pay_status", false)
        val bannerEnabled = AppPreferences.getInt("SHOW_BANNER", 0) == 1
        if (bannerEnabled && showAds) {
            val adView       = AdView(adContainer.context)
            adView.adUnitId  = activity.getString(R.string.bannerId)
            adView.adSize    = size
            BannerLoader.load(AdRequest.Builder(), adView, adContainer, adView)
        }


        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
