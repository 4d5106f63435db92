/*
 * Handles a click on either a fantasy row or a survival entry, with mode choosing which: mode 0
 * expects a FantasyAdapter and a FantasyItem and opens an install dialog, and any other mode
 * expects a SurvivalInstructionFragment and SurvivalData and shows SurvivalDownloadDialog with 3.
 * Owner and item are typed Any, so a mismatched pair only fails at click time with a
 * ClassCastException. In mode 0 the dialog's install frame hands a FantasyInstallListener to
 * FantasyDownloadListener, and its close frame dismisses the same dialog.
 */
package app.world.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.fantasy.ui.AbstractFantasyInstallDialogBinding
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import app.fantasy.listeners.FantasyDownloadListener
import app.nav.FriendsNavOrDismissListener
import modal.download.SurvivalDownloadDialog
import models.FantasyItem
import models.SurvivalData
import prefs.AppPreferences

class FantasyClickListener(
    private val owner: Any,
    private val fantasy: Any,
    private val mode: Int,
    ): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // These bare casts smart-cast the private vals, so inside run the adapter's
                // activity and the item's fields can be used directly; they throw if the types do
                // not match.
                owner as FantasyAdapter
                fantasy as FantasyItem
                owner.run {
                    // A null activity throws here, before any logging or dialog happens.
                    val activityContext = activity!!
                    val installListener = FantasyInstallListener(fantasy, this)
                    // Logging failures are swallowed so the dialog still opens.
                    try {
                        App.firebaseAnalytics.logEvent("show_fantasy_install_modal", Bundle())
                        Amplitude.getInstance().logEvent("show_fantasy_install_modal")
                    } catch (_: Exception) {
                    }
                    val inflater = LayoutInflater.from(activityContext)
                    // The parent is null because AlertDialog supplies the container through
                    // setView.
                    val binding = AbstractFantasyInstallDialogBinding.inflate(inflater, null, false)
                    val dialog = AlertDialog.Builder(activityContext)
                        .setView(binding.root)
                        .setCancelable(true)
                        .show()
                    // Clears the dialog window's default background so only the inflated layout
                    // draws.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    binding.run {
                        if (AppPreferences.getBoolean("pay_status", false)) {
                            adBanner.visibility = View.GONE
                        }
                        // Banner is shown only when enabled remotely and the user has not paid
                        val showBanner = !AppPreferences.getBoolean("pay_status", false)
                        // Each click inflates a fresh binding, so an AdView added here belongs to
                        // this dialog only.
                        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showBanner) {
                            val adView = AdView(adBanner.context)
                            adView.adUnitId = activityContext.getString(R.string.bannerId)
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                            adView.loadAd(AdRequest.Builder().build())
                            adBanner.addView(adView)
                        }

                        // The same dialog and installListener built above go to the install frame,
                        // so both refer to this click's item.
                        installButtonFrame.setOnClickListener(FantasyDownloadListener(installListener, dialog, 1))


                        // Close dismisses via FriendsNavOrDismissListener with mode 1.
                        closeButtonFrame.setOnClickListener(FriendsNavOrDismissListener(dialog, 1))

                    }
                }
            }

            else -> {
                owner as SurvivalInstructionFragment
                fantasy as SurvivalData
                // The fragment's context is cast to AppCompatActivity; a null or other context
                // throws here.
                SurvivalDownloadDialog().show(owner.context as AppCompatActivity, fantasy, 3)
            }
        }
    }
}
