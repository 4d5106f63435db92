/*
 * Builds the preview screen for one survival pack. Setup matches the instruction screen: inflate
 * the layout, tint the status bar, log analytics, style the bottom menu, then look up the
 * SurvivalData for survivalId in the map from Preconditions().buildSurvivalPacks(). The first
 * image fills the header frame, and each further image is added at runtime to
 * survivalImagesContainer. The install frame passes the resolved pack and this fragment to its
 * listener, and a banner is added last when preferences allow.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.survival

import ads.InterstitialManager
import android.content.Context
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
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import app.fantasy.ui.SurvivalViewBinding
import app.ads.BannerLoader
import app.parcel.Preconditions
import app.ui.survival.SurvivalInstructionNavListener
import app.ui.survival.SurvivalViewBackListener
import models.SurvivalData
import prefs.AppPreferences

class SurvivalViewFragment : Fragment() {

    /**
     * Set at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SurvivalViewBinding
    var survivalId: Int = DEFAULT_ID

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_survival_view,
            container, false
        )

        // Resources.getColor with a Theme exists only from API 23, so older devices use the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorSurvival, (activity as MainActivity).theme);
        } else {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorSurvival);
        }

        try {
            val firebaseAnalytics = App.firebaseAnalytics
            val params = Bundle()
            firebaseAnalytics.logEvent("survival_view_screen", params)
            Amplitude.getInstance().logEvent("survival_view_screen")
        } catch (e: Exception) {
            // Analytics failures are ignored
        }

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        (activity as MainActivity).styleBottomMenu(
            binding.bottomNav, "survival"
        )

        val bundle = arguments
        if (bundle != null) {
            // A missing "survivalId" key reads as 0 from getInt, the same as DEFAULT_ID.
            survivalId = (bundle.getInt("survivalId"))
        }

        val usefullList:Map<Int, SurvivalData> = Preconditions().buildSurvivalPacks()
        // Throws NullPointerException when no pack has this id.
        val usefull:SurvivalData = usefullList[survivalId]!!

        binding.survivalLabelText.setText(getString(usefull.label))
        binding.survivalVersionText.setText(getString(usefull.name))
        // The label appears both in survivalLabelText and again above the description here.
        binding.survivalDescriptionText.setText("${getString(usefull.label)}\n\n${getString(usefull.description)}")

        // An empty images collection throws an index exception here, before the loop below runs.
        binding.survivalImageFrame.setBackground(
            ContextCompat.getDrawable(
                activity as MainActivity,
                usefull.images[0]))

        // Every image after the first is stacked below as a 180dp frame
        var count = 0
        for (item in usefull.images) {
            // count is 0 only for the first image, which already fills survivalImageFrame, so that
            // image is skipped; three images add two frames.
            if (count > 0) {
                val imageFrame = FrameLayout(activity as MainActivity)
                imageFrame.setBackground(
                    ContextCompat.getDrawable(
                        activity as MainActivity,
                        item))

                val imageWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // Converts 180dp to pixels using the system display density: at 480 dpi, 480 / 160
                // * 180 = 540 px.
                val imageHeight = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 180f).toInt()

                // Each frame gets its own params: full width and the computed height.
                val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
                    imageWidth,
                    imageHeight
                )

                binding.survivalImagesContainer.addView(imageFrame, params)
            }
            count++
        }

        binding.closeFrame.setOnClickListener(SurvivalViewBackListener(this))
        binding.goToInstallFrame.setOnClickListener(SurvivalInstructionNavListener(usefull, this))

        val context: Context = activity as MainActivity
        val adContainer = binding.adFrame
        val adSize = AdSize.MEDIUM_RECTANGLE
        // The banner is shown only when enabled and the user has not paid
        val showAds = !AppPreferences.getBoolean("pay_status", false)
        // The banner requires SHOW_BANNER equal to 1 and pay_status false; an unset SHOW_BANNER
        // reads as 0 and adds nothing.
        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showAds) {
            val adView = AdView(adContainer.context)
            adView.setAdUnitId(context.getString(R.string.bannerId))
            adView.setAdSize(adSize)
            BannerLoader.load(AdRequest.Builder(), adView, adContainer, adView)
        }
        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
