/*
 * Handles taps that start installing or downloading a survival item, choosing the path by type.
 * For type 0 it records an analytics event with two clients, then shows a dialog built from a
 * data-bound layout, optionally fills its banner slot with an ad, and wires the install and close
 * buttons to that dialog. For any other type it opens a SurvivalDownloadDialog from the owning
 * fragment. owner and item are cast on each click, so a mismatch with type throws
 * ClassCastException only then.
 */
package app.world.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.fantasy.ui.AbstractSurvivalInstallDialogBinding
import app.friends.listeners.MultiClickListener
import app.nav.FriendsNavOrDismissListener
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import modal.download.SurvivalDownloadDialog
import models.SurvivalData
import models.SurvivalItem
import prefs.AppPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

// type 0: owner is a SurvivalAdapter and item a SurvivalItem;
// otherwise owner is a SurvivalInstructionFragment and item a SurvivalData.
class SurvivalClickListener(
  val owner: Any,
  val item: Any,
  val type: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val adapter = owner as SurvivalAdapter
        val survival = item as SurvivalItem
        // activity must be non-null when the tap arrives, or the !! throws before any logging.
        val context = adapter.activity!!
        // Analytics failures are caught and dropped so the dialog below still opens.
        try {
          val firebaseAnalytics = App.firebaseAnalytics
          val params = Bundle()
          firebaseAnalytics.logEvent("show_survival_install_modal", params)
          // Second analytics client: validate the event name, then log it
          val eventClient = com.amplitude.api.Amplitude.getInstance()
          val currentTimeMillis = System.currentTimeMillis()
          // The event name is a non-empty literal, so canLog comes down to whether the client has
          // its context and API key set.
          val canLog = if (com.amplitude.api.Utils.isEmptyString("show_survival_install_modal")) {
            Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()")
            false
          } else {
            eventClient.contextAndApiKeySet("logEvent()")
          }
          if (canLog) {
            eventClient.logEventAsync("show_survival_install_modal", null, null, null, null, null, currentTimeMillis, false, null)
          }
        } catch (e: Exception) {
        }
        val binding = ViewDataBinding.inflateInternal(
          LayoutInflater.from(context),
          R.layout.survival_install_modal,
          null,
          false,
          null
        ) as AbstractSurvivalInstallDialogBinding
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(true)
        // show both creates and displays the dialog; its window is read afterwards and may be
        // null, hence the safe call.
        val alertDialog = builder.show()
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val prefsStore = AppPreferences
        // Paid users get the banner frame hidden, and the same flag also blocks the ad load below.
        if (prefsStore.getBoolean("pay_status", false)) {
          binding.adBannerFrame.visibility = View.GONE
        }

        val bannerFrame = binding.adBannerFrame
        val adSize = AdSize.MEDIUM_RECTANGLE
        "BANNER: ${prefsStore.getInt("SHOW_BANNER", 0)}"
        val shouldShow = !prefsStore.getBoolean("pay_status", false)
        if (prefsStore.getInt("SHOW_BANNER", 0) == 1 && shouldShow) {
          val adView = AdView(bannerFrame.context)
          adView.setAdUnitId(context.getString(R.string.bannerId))
          adView.setAdSize(adSize)
          // The frame is not cleared first because each click inflates a fresh binding, so it
          // starts empty.
          val adRequest = AdRequest(AdRequest.Builder())
          adView.loadAd(adRequest)
          bannerFrame.addView(adView)
        }

        // Both button listeners are given alertDialog, the dialog already on screen.
        binding.installButtonFrame.setOnClickListener(
          MultiClickListener(SurvivalInstallAction(survival, adapter), alertDialog, 1)
        )
        binding.closeButtonFrame.setOnClickListener(FriendsNavOrDismissListener(alertDialog, 1))
      }
      else -> {
        val fragment = owner as SurvivalInstructionFragment
        val survival = item as SurvivalData
        val downloadDialog = SurvivalDownloadDialog()
        // fragment.context must be an AppCompatActivity or the cast throws.
        downloadDialog.show(fragment.context as AppCompatActivity, survival, 4)
      }
    }
  }
}
