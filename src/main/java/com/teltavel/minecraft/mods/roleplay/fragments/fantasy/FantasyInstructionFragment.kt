/*
 * Builds the install-instruction screen for one fantasy entry chosen by the "fantasyId" argument.
 * After the shared status-bar, analytics, interstitial and bottom-menu setup, it shows the entry's
 * name, version and first image. It also renders a fixed instruction string from HTML with
 * trailing whitespace removed. One download row is revealed per file, up to four, and each button
 * gets its own listener. A medium-rectangle banner loads only for non-paying users with
 * SHOW_BANNER set to 1.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.fantasy

import ads.InterstitialManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.BannerLoader
import app.fantasy.data.FantasyDataSource
import app.fantasy.listeners.BackArrowListener
import app.fantasy.listeners.FantasyDownloadFourListener
import app.fantasy.listeners.FantasyDownloadListener
import app.fantasy.listeners.FantasyDownloadThreeListener
import app.fantasy.listeners.FantasyDownloadTwoListener
import app.fantasy.ui.FantasyDetailBinding
import prefs.AppPreferences
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R

class FantasyInstructionFragment : Fragment() {

    lateinit var binding: FantasyDetailBinding
    /**
     * Stays DEFAULT_ID (0) without arguments; a bundle lacking the key also yields 0.
     */
    private var fantasyId: Int = DEFAULT_ID

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FantasyDetailBinding>(
            inflater,
            R.layout.fragment_fantasy_instruction,
            container,
            false
        )
        // The themed getColor overload needs API 23, so older versions fall back to the deprecated
        // call covered by the suppression above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy)
        }
        // Exceptions are swallowed so analytics problems cannot abort view creation.
        try {
            App.firebaseAnalytics.logEvent("fantasy_instruction_screen", Bundle())
            Amplitude.getInstance().logEvent("fantasy_instruction_screen")
        } catch (_: Exception) { }
        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "fantasy")
        arguments?.let { args ->
            fantasyId = args.getInt("fantasyId")
        }
        // Throws NullPointerException when no entry has this id.
        val fantasy = FantasyDataSource().getFantasies()[fantasyId]!!

        binding.fantasyName.text = getString(fantasy.name)
        binding.fantasyVersion.text = getString(fantasy.version)

        val content = getString(R.string.fantasyInstruction)
        // FROM_HTML_MODE_LEGACY is available only from API 24, so older devices use the
        // single-argument fromHtml.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }
        // Trailing whitespace left after HTML conversion is cut off. For "Step\n\n" (length 6),
        // the loop stops at i = 3 and keeps "Step". An all-whitespace result ends at i = -1 and
        // yields an empty sequence.
        binding.fantasyInstruction2.text = if (result == null) {
            ""
        } else {
            var i = result.length
            // Получаем последний index "нормального" символа
            while (--i >= 0 && Character.isWhitespace(result[i])) {
            }
            result.subSequence(0, i + 1)
        }
        // The entry must have at least one image, because index 0 is read directly.
        binding.fantasyImg1.background = ContextCompat.getDrawable((activity as MainActivity), fantasy.images[0])
        binding.arrowBack.setOnClickListener(BackArrowListener(fantasy, this))

        // Only the first four file entries, in the map's iteration order, get a visible row; any
        // later entries are not shown. Each key used must also exist in downloadSizes, or !!
        // throws.
        fantasy.files.entries.withIndex().forEach { (index, item) ->
            when (index + 1) {
                1 -> {
                    binding.fantasyDownloadText1.visibility = View.VISIBLE
                    binding.fantasyDownload1.visibility = View.VISIBLE
                    binding.fantasyDownloadText1.text = getString(R.string.downloadSome, getString(fantasy.downloadSizes[item.key]!!))
                }
                2 -> {
                    binding.fantasyDownloadText2.visibility = View.VISIBLE
                    binding.fantasyDownload2.visibility = View.VISIBLE
                    binding.fantasyDownloadText2.text = getString(R.string.downloadSome, getString(fantasy.downloadSizes[item.key]!!))
                }
                3 -> {
                    binding.fantasyDownloadText3.visibility = View.VISIBLE
                    binding.fantasyDownload3.visibility = View.VISIBLE
                    binding.fantasyDownloadText3.text = getString(R.string.downloadSome, getString(fantasy.downloadSizes[item.key]!!))
                }
                4 -> {
                    binding.fantasyDownloadText4.visibility = View.VISIBLE
                    binding.fantasyDownload4.visibility = View.VISIBLE
                    binding.fantasyDownloadText4.text = getString(R.string.downloadSome, getString(fantasy.downloadSizes[item.key]!!))
                }
            }
        }

        // Listeners are attached to all four buttons, even when fewer rows were made visible
        // above.
        binding.fantasyDownload1.setOnClickListener(FantasyDownloadListener(this@FantasyInstructionFragment, fantasy, 0))
        binding.fantasyDownload2.setOnClickListener(FantasyDownloadTwoListener(this@FantasyInstructionFragment, fantasy))
        binding.fantasyDownload3.setOnClickListener(FantasyDownloadThreeListener(this@FantasyInstructionFragment, fantasy))
        binding.fantasyDownload4.setOnClickListener(FantasyDownloadFourListener(this@FantasyInstructionFragment, fantasy))

        val activity   = this.activity as MainActivity
        val adContainer = binding.adBanner
        val size       = AdSize.MEDIUM_RECTANGLE
        // The banner needs both conditions: pay_status false and SHOW_BANNER exactly 1; the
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
