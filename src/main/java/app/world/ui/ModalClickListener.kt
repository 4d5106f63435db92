/*
 * Opens a modal for an explorer row, or a download dialog for a survival entry, depending on mode:
 * mode 0 expects an ExplorerAdapter and an ExplorerItem and builds an install modal, and any other
 * mode expects a SurvivalInstructionFragment and SurvivalData and shows SurvivalDownloadDialog
 * with 2. Because owner and item are typed Any, a wrong pairing surfaces only when the click runs,
 * as a ClassCastException. In mode 0 the install frame forwards an ExplorerInstallListener through
 * ExplorerDialogClickListener, and the close frame dismisses the modal via DismissClickListener.
 */
package app.world.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.explorer.listeners.ExplorerDialogClickListener
import app.fantasy.ui.InstallModalBinding
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import modal.download.DismissClickListener
import modal.download.SurvivalDownloadDialog
import models.ExplorerItem
import models.SurvivalData
import prefs.AppPreferences

class ModalClickListener(
    private val owner: Any,
    private val explorer: Any,
    private val mode: Int,
    ): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Bare casts smart-cast the private vals for the rest of this branch, giving run
                // access to the adapter's activity; a wrong type throws.
                owner as ExplorerAdapter
                explorer as ExplorerItem
                owner.run {
                    // activity must be set by click time; null throws before anything is shown.
                    val activityContext = activity!!
                    val installListener = ExplorerInstallListener(explorer, this)
                    // An exception from either logging call is ignored so the modal still opens.
                    try {
                        App.firebaseAnalytics.logEvent("show_explorer_install_modal", Bundle())
                        Amplitude.getInstance().logEvent("show_explorer_install_modal")
                    } catch (_: Exception) {
                    }
                    val inflater = LayoutInflater.from(activityContext)
                    // Inflated without a parent since the dialog hosts the view through setView.
                    val binding = InstallModalBinding.inflate(inflater, null, false)
                    val dialog = AlertDialog.Builder(activityContext)
                        .setView(binding.root)
                        .setCancelable(true)
                        .show()
                    // Removes the window's default background so only the inflated layout is
                    // drawn.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    binding.run {
                        if (AppPreferences.getBoolean("pay_status", false)) {
                            adBanner.visibility = View.GONE
                        }
                        // Banner is shown only when enabled remotely and the user has not paid
                        val showBanner = !AppPreferences.getBoolean("pay_status", false)
                        // A new binding is inflated per click, so no earlier AdView sits in
                        // adBanner here.
                        if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showBanner) {
                            val adView = AdView(adBanner.context)
                            adView.adUnitId = activityContext.getString(R.string.bannerId)
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                            adView.loadAd(AdRequest.Builder().build())
                            adBanner.addView(adView)
                        }

                        // The install frame receives this click's dialog and installListener,
                        // tying it to the same explorer item.
                        installFrame.setOnClickListener(ExplorerDialogClickListener(installListener, dialog, 1))


                        closeModalFrame.setOnClickListener(DismissClickListener(dialog))

                    }
                }
            }

            else -> {
                owner as SurvivalInstructionFragment
                explorer as SurvivalData
                // owner.context must be an AppCompatActivity; a null or other context throws at
                // this cast.
                SurvivalDownloadDialog().show(owner.context as AppCompatActivity, explorer, 2)
            }
        }
    }
}
