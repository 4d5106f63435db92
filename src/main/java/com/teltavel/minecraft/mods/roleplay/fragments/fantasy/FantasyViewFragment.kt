/*
 * Inflates the fantasy detail screen, tints the status bar, logs a view event and requests the
 * "main" interstitial. It then reads the id argument, looks the entry up in a fresh
 * FantasyDataSource map and fills texts and images from that entry's resources. The back arrow and
 * install button navigate through MainActivity. A medium rectangle banner is added only when the
 * SHOW_BANNER flag is 1 and pay_status is false.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.fantasy

import ads.InterstitialManager
import analytics.logEvent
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
import app.fantasy.data.FantasyDataSource
import app.fantasy.ui.FantasyDescriptionBinding
import app.nav.FantasyNavClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import prefs.AppPreferences

/**
 * Shows one fantasy entry from FantasyDataSource, picked by the "fantasyId" argument.
 */
class FantasyViewFragment : Fragment() {

    lateinit var binding: FantasyDescriptionBinding
    private var fantasyId: Int = DEFAULT_ID

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<FantasyDescriptionBinding>(
            inflater,
            R.layout.fragment_fantasy_view,
            container,
            false
        )
        // Resources.getColor with a theme exists from API 23; older versions use the one-argument
        // form, which the deprecation suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy)
        }
        // The event goes to Firebase and Amplitude, and a failure there is swallowed, so it cannot
        // stop the screen from building.
        logEvent("fantasy_view_screen")

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "fantasy")

        // Bundle.getInt returns 0 for a missing key, so arguments without fantasyId select id 0,
        // the same as no arguments.
        arguments?.let { args ->
            fantasyId = args.getInt("fantasyId")
        }

        // The map holds ids 1 to 3 only. Any other id, 0 included, gives null, and !! throws
        // NullPointerException out of onCreateView.
        val fantasy = FantasyDataSource().getFantasies()[fantasyId]!!

        binding.fantasyLabel.text = getString(fantasy.name)
        binding.fantasyVersion.text = getString(fantasy.version)
        // Example: the label shows the name, and the description repeats the name, then a blank
        // line, then the description text.
        binding.fantasyDescription.text = getString(fantasy.name) + "\n\n" + getString(fantasy.description)
        // The first image fills the fixed header frame, and the loop below skips index 0 so it is
        // not shown twice. An empty image list would throw here.
        binding.fantasyImg1.background = ContextCompat.getDrawable((activity as MainActivity), fantasy.images[0])

        fantasy.images.forEachIndexed { i, image ->
            if (i > 0) {
                val frame = FrameLayout(activity as MainActivity)
                frame.background = ContextCompat.getDrawable((activity as MainActivity), image)
                // The height is 180 dp converted by hand with the system display density: at 480
                // dpi, 180 × 480 / 160 = 540 px. The width fills the parent.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (180f * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()
                )
                binding.fantasyImages.addView(frame, layoutParams)
            }
        }

        binding.arrowBack.setOnClickListener(FantasyNavClickListener(activity as MainActivity))
        binding.fantasyGoToInstall.setOnClickListener {
            val bundle = Bundle()
            // The id comes from the resolved entry, which equals its map key.
            bundle.putInt("fantasyId", fantasy.id)
            (activity as MainActivity).navigateTo(R.id.action_global_fantasyInstructionFragment, bundle)
        }

        // This local shadows the Fragment's activity property for the rest of the method.
        val activity = this.activity as MainActivity
        val adContainer = binding.adBanner
        // PurchasesListener sets pay_status to true after a completed purchase, so paid users get
        // no banner.
        val showAds = !AppPreferences.getBoolean("pay_status", false)
        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showAds) {
            val adView = AdView(adContainer.context)
            adView.adUnitId = activity.getString(R.string.bannerId)
            adView.adSize = AdSize.MEDIUM_RECTANGLE
            // The same AdView instance is both loaded and added to the container.
            BannerLoader.load(AdRequest.Builder(), adView, adContainer, adView)
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
