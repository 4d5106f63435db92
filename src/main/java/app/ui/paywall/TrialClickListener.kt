package app.ui.paywall

import android.os.Bundle
import android.util.Log
import android.view.View
import app.json.o
import billing.BillingManager
import com.teltavel.minecraft.mods.roleplay.App
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.fragments.paywall.Paywall1Fragment
import e2.a0_2
import e2.a_2
import e2.h_2
import prefs.AppPreferences

class TrialClickListener(private val paywallFragment: Paywall1Fragment, val sku: o) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is stored before any logging or billing, so it stays set even if both later
        // steps fail.
        AppPreferences.putBoolean("try_trial", true)
        try {
            App.firebaseAnalytics.logEvent("try_trial", Bundle())
            val client: h_2 = a_2.a()
            val currentTimeMillis = System.currentTimeMillis()
            // The event is only logged when its name is valid and the client is ready
            val isValid = if (a0_2.c("try_trial")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                client.a("logEvent()")
            }
            // Every failure in logging is swallowed so the purchase below still runs.
            if (isValid) {
                client.h("try_trial", null, null, null, null, null, currentTimeMillis, false, null)
            }
        } catch (ignore: Exception) {

        }
        try {
            // The sku value is cast to String here; a failure is swallowed and the click then does
            // nothing more.
            BillingManager.purchase(paywallFragment.activity as MainActivity, sku.v as String)
        } catch (ignore: Exception) {

        }


    }
}
