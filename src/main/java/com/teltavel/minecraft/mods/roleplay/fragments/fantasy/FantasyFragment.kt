/*
 * Builds the fantasy list screen after the usual status-bar tint, screen-view logging and
 * interstitial preload. Every entry from FantasyDataSource becomes a list row. For users who have
 * not paid, one extra row is inserted after the second entry. The list goes to FantasyAdapter in a
 * vertical RecyclerView under styled top and bottom menus. Paid users also lose the ad button; for
 * everyone else it is wired to FantasyAdClickListener.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.fantasy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.fantasy.data.FantasyDataSource
import app.fantasy.listeners.FantasyAdClickListener
import app.fantasy.ui.FantasyListBinding
import models.FantasyItem
import prefs.AppPreferences
import app.world.ui.FantasyAdapter
import ads.InterstitialManager
import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R

class FantasyFragment : Fragment() {

    lateinit var binding: FantasyListBinding

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fantasy, container, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor = resources.getColor(R.color.statusBarColorFantasy)
        }
        // pay_status is read both here and inside the loop, so the button and the extra row follow
        // the same stored flag.
        if (AppPreferences.getBoolean("pay_status", false)) {
            binding.adButton.visibility = View.GONE
        }
        try {
            App.firebaseAnalytics.logEvent("fantasy_screen", Bundle())
            Amplitude.getInstance().logEvent("fantasy_screen")
        } catch (_: Exception) {}
        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")
        val fantasies = FantasyDataSource().getFantasies()
        val finalFantasies = ArrayList<FantasyItem>()
        // Counts entries only for non-paying users, and the extra row is added once, when n
        // reaches exactly 2. Five entries give six rows, with the extra one at position 2. With
        // fewer than two entries no extra row is added.
        var n = 0
        fantasies.forEach { (_, fantasy) ->
            finalFantasies.add(FantasyItem(fantasy.id, fantasy.images[0], 0, getString(fantasy.name)))
            if (!AppPreferences.getBoolean("pay_status", false)) {
                n += 1
                if (n == 2) {
                    finalFantasies.add(FantasyItem(0, 0, 1, ""))
                }
            }
        }
        // The host activity is passed twice, once typed as AppCompatActivity and once as
        // MainActivity.
        val adapter = FantasyAdapter(activity as AppCompatActivity, activity as MainActivity, finalFantasies)
        binding.fantasyRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(activity as AppCompatActivity, LinearLayoutManager.VERTICAL, false)
        binding.fantasyRecycler.layoutManager = layoutManager
        (activity as MainActivity).styleTopMenu(binding.topNavigation, "fantasy")
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "fantasy")

        binding.adButton.setOnClickListener(FantasyAdClickListener(this, 0))
        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
