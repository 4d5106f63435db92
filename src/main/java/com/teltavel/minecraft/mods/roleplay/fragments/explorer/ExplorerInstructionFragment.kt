/*
 * Shows the detail and download screen for one explorer, chosen by the "explorerId" fragment
 * argument. It tints the status bar, logs a screen view, preloads an interstitial and styles the
 * bottom menu. It then looks up the explorer in PerfConstants and fills in the name, version, an
 * HTML instruction text and the first image. Up to four download rows are revealed, one per file,
 * each with its own click listener. Last, a medium-rectangle banner is added, but only for free
 * users when the SHOW_BANNER preference is 1.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.explorer

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.perf.PerfConstants
import app.explorer.listeners.ExplorerDialogClickListener
import app.explorer.listeners.ExplorerInstructionSelectFourListener
import app.explorer.listeners.ExplorerInstructionSelectListener
import app.explorer.listeners.ExplorerInstructionSelectTwoListener
import app.explorer.listeners.ExplorerViewNavigationListener
import app.fantasy.ui.AbstractExplorerDetailBinding
import prefs.AppPreferences
import ads.InterstitialManager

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
import com.teltavel.minecraft.mods.roleplay.logMessage

class ExplorerInstructionFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: AbstractExplorerDetailBinding

    /**
     * Stays 0 when the fragment has no arguments bundle. Bundle.getInt also returns 0 when the key
     * is absent.
     */
    var explorerId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_explorer_instruction,
            container,
            false
        )

        if (Build.VERSION.SDK_INT >= 23) {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorExplorer, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorExplorer)
        }


        try {
            App.firebaseAnalytics.logEvent("explorer_instruction_screen", Bundle())
            Amplitude.getInstance().logEvent("explorer_instruction_screen")
        } catch (e: Exception) {

        }

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "explorer")

        val args = arguments
        if (args != null) {
            explorerId = args.getInt("explorerId")
        }

        // The argument must be read before this lookup. An id with no entry makes the !! throw, so
        // the view is never created.
        val exp = PerfConstants().getExplorers()[explorerId]!!

        binding.explorerNameText.text = getString(exp.name)

        binding.explorerVersionText.text = getString(exp.version)

        val instructionHtml = getString(R.string.explorerInstruction)
        // fromHtml(String, int) is available from API 24, where flag 0 means legacy mode; older
        // versions use the one-argument form.
        val instruction = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(instructionHtml, 0)
        } else {
            Html.fromHtml(instructionHtml)
        }
        // Parsed HTML often ends with newlines from closing block tags, so these are trimmed
        // before display.
        binding.explorerInstruction2Text.text = trim(instruction)

        binding.explorerImageFrame.background =
            ContextCompat.getDrawable((activity as MainActivity), exp.images[0])

        binding.backArrowFrame.setOnClickListener(
            ExplorerViewNavigationListener(
                exp,
                this
            )
        )

        // index counts files in iteration order, so row n shows the n-th file. Each row is
        // labelled with the downloadRes entry that has the same key as the file. Files past the
        // fourth get no row, and rows past the file count keep their layout visibility.
        var index = 0

        for (i in exp.files) {
            index += 1
            when (index) {
                1 -> {
                    binding.downloadText1.visibility = View.VISIBLE
                    binding.download1Frame.visibility = View.VISIBLE

                    // downloadRes must hold every key in files, or the !! throws while the view is
                    // being built.
                    binding.downloadText1.text =
                        getString(
                            R.string.downloadSome,
                            getString(exp.downloadRes[i.key]!!)
                        )
                }
                2 -> {
                    binding.downloadText2.visibility = View.VISIBLE
                    binding.download2Frame.visibility = View.VISIBLE

                    binding.downloadText2.text =
                        getString(
                            R.string.downloadSome,
                            getString(exp.downloadRes[i.key]!!)
                        )
                }
                3 -> {
                    binding.downloadText3.visibility = View.VISIBLE
                    binding.download3Frame.visibility = View.VISIBLE

                    binding.downloadText3.text =
                        getString(
                            R.string.downloadSome,
                            getString(exp.downloadRes[i.key]!!)
                        )
                }
                4 -> {
                    binding.downloadText4.visibility = View.VISIBLE
                    binding.download4Frame.visibility = View.VISIBLE

                    binding.downloadText4.text =
                        getString(
                            R.string.downloadSome,
                            getString(exp.downloadRes[i.key]!!)
                        )
                }
            }
        }

        // Listeners go on all four frames whatever the file count. Rows 1, 2 and 4 each have a
        // dedicated listener type, while row 3 uses ExplorerDialogClickListener with 0.
        binding.download1Frame.setOnClickListener(
            ExplorerInstructionSelectListener(
                this,
                exp
            )
        )
        binding.download2Frame.setOnClickListener(
            ExplorerInstructionSelectTwoListener(
                this,
                exp
            )
        )
        binding.download3Frame.setOnClickListener(
            ExplorerDialogClickListener(this, exp, 0)
        )
        binding.download4Frame.setOnClickListener(
            ExplorerInstructionSelectFourListener(this, exp)
        )

        // This local shadows the fragment's activity property for the rest of the method.
        val activity = this.activity as MainActivity
        val adContainer = binding.adBannerFrame
        val adSize = AdSize.MEDIUM_RECTANGLE
        "BANNER: ${AppPreferences.getInt("SHOW_BANNER", 0)}".logMessage()
        val isAdEnabled = AppPreferences.getBoolean("pay_status", false).not()
        // A banner shows only when SHOW_BANNER is exactly 1 and pay_status is false. With the
        // default of 0, no AdView is created.
        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && isAdEnabled) {
            val adView = AdView(adContainer.context)
            adView.adUnitId = activity.getString(R.string.bannerId)
            adView.setAdSize(adSize)
            adView.loadAd(AdRequest.Builder().build())
            adContainer.addView(adView)
        }

        return binding.root
    }

    // Strips the trailing whitespace from the parsed HTML text.
    private fun trim(source: CharSequence?): CharSequence {
        // Null input yields an empty sequence instead of throwing.
        if (source == null) {
            return ""
        }
        // end starts at the length and is pre-decremented, so the last character is checked first.
        // For "ab \n", end stops at 1 and subSequence(0, 2) returns "ab". All-whitespace input
        // drives end to -1 and yields an empty sequence.
        var end = source.length
        while (--end >= 0 && Character.isWhitespace(source[end])) {
        }
        return source.subSequence(0, end + 1)
    }
}
