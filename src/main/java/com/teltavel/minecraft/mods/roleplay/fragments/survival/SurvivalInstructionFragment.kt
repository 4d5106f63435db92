/*
 * Builds the install screen for one survival pack. onCreateView inflates the layout, tints the
 * status bar, logs a screen event and styles the bottom menu. It then looks up the SurvivalData
 * for survivalId in the map from Preconditions().buildSurvivalPacks() and fills the text, image
 * and download slots from it. The "survivalId" argument must be set before the view is created, or
 * the DEFAULT_ID pack is shown. Listeners get this fragment and the resolved pack, and a banner is
 * added last when preferences allow.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.survival

import ads.InterstitialManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import app.fantasy.ui.SurvivalInstructionBinding
import app.ads.BannerLoader
import app.parcel.Preconditions
import app.world.ui.SurvivalClickListener
import app.world.ui.FantasyClickListener
import app.world.ui.ModalClickListener
import app.ui.survival.SurvivalInstructionClickListener
import app.ui.survival.SurvivalViewNavListener
import models.SurvivalData
import prefs.AppPreferences

class SurvivalInstructionFragment : Fragment() {

    /**
     * Assigned at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SurvivalInstructionBinding
    /**
     * Replaced by the "survivalId" argument when a bundle is supplied; the value selects the entry
     * of the survival pack map.
     */
    var survivalId: Int = DEFAULT_ID

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_survival_instruction,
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

        // Both analytics calls share one try, so if the first throws, the second is skipped.
        try {
            val firebaseAnalytics = App.firebaseAnalytics
            val params = Bundle()
            firebaseAnalytics.logEvent("survival_instruction_screen", params)
            Amplitude.getInstance().logEvent("survival_instruction_screen")
        } catch (e: Exception) {
            // Analytics failures are ignored
        }

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        (activity as MainActivity).styleBottomMenu(
            binding.bottomNav, "survival"
        )

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which equals DEFAULT_ID, so a missing key
            // and a missing bundle both select the same pack.
            survivalId = (bundle.getInt("survivalId"))
        }

        val usefullList:Map<Int, SurvivalData> = Preconditions().buildSurvivalPacks()
        // The !! throws NullPointerException when the map has no entry for survivalId.
        val usefull:SurvivalData = usefullList[survivalId]!!

        binding.survivalLabelText.setText(getString(usefull.label))
        binding.survivalNameText.setText(getString(usefull.name))
        val instructionHtml = getString(R.string.survivalInstruction)
        val instruction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(instructionHtml, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(instructionHtml)
        }
        // trimEnd drops trailing whitespace, such as the line breaks fromHtml appends after block
        // tags.
        binding.survivalInstruction1Text.setText(instruction?.trimEnd() ?: "")

        // images must not be empty; index 0 of an empty images collection throws here.
        binding.survivalImgFrame.setBackground(
            ContextCompat.getDrawable(
                activity as MainActivity,
                usefull.images[0]))
        binding.arrowBackFrame.setOnClickListener(SurvivalViewNavListener(usefull, this))

        // Only the first four downloads get a slot in the layout
        var count = 0
        // Only the first component, key, of each element is used, and for the first four elements
        // it must have a downloadCounts entry, or the !! in that slot throws.
        for ((key) in usefull.files) {
            // The pre-increment makes the first element count 1; with six files, slots 1 to 4 are
            // filled and elements 5 and 6 match no branch.
            when (++count) {
                1 -> {
                    binding.downloadText1.setVisibility(View.VISIBLE)
                    binding.download1Frame.setVisibility(View.VISIBLE)
                    binding.downloadText1.setText(getString(R.string.downloadSome, getString(usefull.downloadCounts[key]!!)))
                }
                2 -> {
                    binding.downloadText2.setVisibility(View.VISIBLE)
                    binding.download2Frame.setVisibility(View.VISIBLE)
                    binding.downloadText2.setText(getString(R.string.downloadSome, getString(usefull.downloadCounts[key]!!)))
                }
                3 -> {
                    binding.downloadText3.setVisibility(View.VISIBLE)
                    binding.download3Frame.setVisibility(View.VISIBLE)
                    binding.downloadText3.setText(getString(R.string.downloadSome, getString(usefull.downloadCounts[key]!!)))
                }
                4 -> {
                    binding.downloadText4.setVisibility(View.VISIBLE)
                    binding.download4Frame.setVisibility(View.VISIBLE)
                    binding.downloadText4.setText(getString(R.string.downloadSome, getString(usefull.downloadCounts[key]!!)))
                }
            }
        }

        // Listeners are attached to all four frames whatever the file count; the first frame uses
        // a different listener type, without the extra 1 that the other three receive.
        binding.download1Frame.setOnClickListener(SurvivalInstructionClickListener(this, usefull))
        binding.download2Frame.setOnClickListener(ModalClickListener(this, usefull, 1))
        binding.download3Frame.setOnClickListener(FantasyClickListener(this, usefull, 1))
        binding.download4Frame.setOnClickListener(SurvivalClickListener(this, usefull, 1))

        val context: Context = activity as MainActivity
        val banner:FrameLayout = binding.adBannerFrame
        val adSize = AdSize.MEDIUM_RECTANGLE
        // The banner is shown only when enabled and the user has not paid
        val showAds = !AppPreferences.getBoolean("pay_status", false)
        // The banner needs SHOW_BANNER to be exactly 1; an unset preference reads as 0, so no
        // AdView is created.
        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showAds) {
            val adView = AdView(banner.context)
            adView.setAdUnitId(context.getString(R.string.bannerId))
            adView.setAdSize(adSize)
            BannerLoader.load(AdRequest.Builder(), adView, banner, adView)
        }
        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
