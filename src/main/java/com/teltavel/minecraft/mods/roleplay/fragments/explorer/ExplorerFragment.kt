/*
 * Builds the explorer list screen. It tints the status bar, logs an "explorer_screen" view to
 * Firebase and Amplitude, and preloads an interstitial for the "main" placement. It then fills a
 * vertical RecyclerView with one card per entry from PerfConstants().getExplorers(). The
 * "pay_status" preference gates ads in two places: paying users get no ad button, and free users
 * get an extra ad card in the list. The host activity has to be MainActivity, because it is cast
 * to that type for the window, the menu styling and the adapter.
 */
package com.teltavel.minecraft.mods.roleplay.fragments.explorer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.perf.PerfConstants
import app.explorer.listeners.ExplorerPaywallClickListener
import models.ExplorerItem
import app.fantasy.ui.AbstractExplorerBinding
import prefs.AppPreferences
import app.world.ui.ExplorerAdapter
import ads.InterstitialManager
import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R

class ExplorerFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned at the start of onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractExplorerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explorer, container, false)

        // getColor(int, Theme) exists from API 23. Older versions fall back to the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 23) {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorExplorer, (activity as MainActivity).theme)
        } else {
            (activity as MainActivity).window.statusBarColor =
                resources.getColor(R.color.statusBarColorExplorer)
        }

        try {
            App.firebaseAnalytics.logEvent("explorer_screen", Bundle())
            Amplitude.getInstance().logEvent("explorer_screen")
        } catch (e: Exception) {

        }

        InterstitialManager.loadInterstitial(activity as AppCompatActivity, "main")

        if (AppPreferences.getBoolean("pay_status", false)) {
            binding.adButton.visibility = View.GONE
        }

        // Cards follow the iteration order of whatever getExplorers() returns, so the list order
        // comes from there.
        val data = PerfConstants().getExplorers()
        val exlist: ArrayList<ExplorerItem> = arrayListOf()
        var index = 0
        for (i in data) {
            index += 1
            // Each explorer card gets its id, its first image, a third argument of 0 and its
            // resolved name string. An explorer with an empty images list would throw at
            // images[0].
            i.value.id.let {
                ExplorerItem(
                    it,
                    i.value.images[0],
                    0,
                    getString(i.value.name)
                )
            }.let {
                exlist.add(
                    it
                )
            }

            // Free users get an ad card after the second explorer
            if (!AppPreferences.getBoolean("pay_status", false) && index == 2) {
                // The ad card uses 1 as its third argument, with zero ids and an empty name. With
                // three explorers, the list becomes explorer, explorer, ad card, explorer; with
                // fewer than two explorers, no ad card is added.
                exlist.add(
                    ExplorerItem(
                        0,
                        0,
                        1,
                        ""
                    )
                )
            }
        }
        // The adapter receives the same activity twice, once typed as AppCompatActivity and once
        // as MainActivity.
        val adapter = ExplorerAdapter((activity as AppCompatActivity), (activity as MainActivity), exlist)
        binding.explorerRecycler.adapter = adapter
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager((activity as AppCompatActivity), RecyclerView.VERTICAL, false)
        binding.explorerRecycler.layoutManager = layoutManager
        (activity as MainActivity).styleTopMenu(binding.topNavigation, "explorer")
        (activity as MainActivity).styleBottomMenu(binding.bottomNavigation, "explorer")

        // The ad button opens the paywall through a listener that holds this fragment. For paying
        // users the button is already gone.
        binding.adButton.setOnClickListener(
            ExplorerPaywallClickListener(
                this
            )
        )

        return binding.root
    }
}
