/*
 * Handles the trial button on the first paywall: it sets the try_trial preference, reports a
 * try_trial event to Firebase and Amplitude, then starts a purchase for the SKU held in the shared
 * reference.
 */
package app.ui.paywall

import android.os.Bundle
import android.util.Log
import android.view.View
import billing.BillingManager
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.fragments.paywall.Paywall1Fragment
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Utils
import kotlin.jvm.internal.Ref
import prefs.AppPreferences

/**
 * sku.element is read on each click, so the purchase uses whatever value the reference's owner
 * holds at that moment.
 */
class TrialClickListener(private val paywallFragment: Paywall1Fragment, val sku: Ref.ObjectRef<String>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        AppPreferences.putBoolean("try_trial", true)
        try {
            App.firebaseAnalytics.logEvent("try_trial", Bundle())
            val client: AmplitudeClient = Amplitude.getInstance()
            val currentTimeMillis = System.currentTimeMillis()
            // The event is only logged when its name is valid and the client is ready
            val isValid = if (Utils.isEmptyString("try_trial")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                client.contextAndApiKeySet("logEvent()")
            }
            if (isValid) {
                client.logEventAsync("try_trial", null, null, null, null, null, currentTimeMillis, false, null)
            }
        } catch (ignore: Exception) {

        }
        // Analytics and purchase sit in separate try blocks, so an analytics exception still lets
        // the purchase start; an exception in either one is dropped silently.
        try {
            BillingManager.purchase(paywallFragment.activity as MainActivity, sku.element as String)
        } catch (ignore: Exception) {

        }


    }
}
