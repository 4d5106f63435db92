/*
 * Builds the survival screen: it leaves fullscreen, tints the status bar, logs a screen event and
 * starts an interstitial load. It then turns the category packs into SurvivalItem rows for a
 * vertical RecyclerView. Rows of type 0 carry a pack's id, first image and resolved description.
 * For users without "pay_status", one zeroed row of type 1 follows the second pack, and the ad
 * button stays visible and opens the paywall.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.survival

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fantasy.ui.SurvivalBinding
import app.ui.survival.PaywallNavListener
import ads.InterstitialManager
import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import app.parcel.Preconditions
import models.SurvivalItem
import app.world.ui.SurvivalAdapter
import prefs.AppPreferences

class SurvivalFragment : Fragment() {
    companion object {
        const val defaultState = 0
    }

    lateinit var binding: SurvivalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_survival, container, false
        )

        (activity as MainActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorSurvival, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorSurvival)
        }

        logSelectFragmentDestination()

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        // Paying users lose the ad button here; its click listener is still attached below but
        // cannot be reached while the button is GONE.
        if (AppPreferences.getBoolean("pay_status", false)) {
            binding.adButton.visibility = View.GONE
        }

        val categories = Preconditions().buildSurvivalPacks()
        val items = arrayListOf<SurvivalItem>()
        var itemint = 0

        for ((key, value) in categories) {
            key.toInt()
            val title = value.id
            val main_img = value.images
            // Only the first image of each pack becomes the row's picture.
            val iv = main_img[0]
            // value.name is a string resource id, resolved here to text in the current locale.
            val description = getString(value.name)

            items.add(
                SurvivalItem(
                    catTitle = title,
                    mainIv = iv,
                    type = 0,
                    description = description,
                )
            )

            // Paying users skip the counter, so itemint never reaches 2 and no type 1 row is
            // inserted.
            if (AppPreferences.getBoolean("pay_status", false))
                continue

            itemint++

            // Insert a single extra entry of type 1 after the second category for non-paying users
            if (itemint == 2) {
                items.add(
                    SurvivalItem(
                        catTitle = 0,
                        mainIv = 0,
                        type = 1,
                        description = ""
                    )
                )
            }
        }

        val categoryAdapter =
            SurvivalAdapter(
                activity as AppCompatActivity,
                activity as MainActivity,
                items
            )

        binding.survivalRecycler.adapter = categoryAdapter

        binding.survivalRecycler.layoutManager =
            LinearLayoutManager(activity as AppCompatActivity, RecyclerView.VERTICAL, false)

        (activity as MainActivity).styleTopMenu(binding.topNav, "survival")

        (activity as MainActivity).styleBottomMenu(binding.bottomNav, "survival")

        binding.adButton.setOnClickListener(
            PaywallNavListener(this)
        )

        return binding.root
    }

    /**
     * Analytics exceptions are swallowed so that a logging failure cannot interrupt onCreateView.
     */
    private fun logSelectFragmentDestination(){
        try{
            App.firebaseAnalytics.logEvent("survival_screen", Bundle())
            Amplitude.getInstance().logEvent("survival_screen")
        } catch (_: Exception) {}
    }
}
