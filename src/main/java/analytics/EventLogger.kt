@file:JvmName("EventLogger")

package analytics

import android.os.Bundle
import com.amplitude.api.Amplitude
import com.teltavel.minecraft.mods.roleplay.App

/**
 * Logs an event to both analytics services; failures are swallowed like at every other site.
 */
fun logEvent(name: String) {
    // A throw from the Firebase call also skips Amplitude, because both calls share one try.
    try {
        App.firebaseAnalytics.logEvent(name, Bundle())
        Amplitude.getInstance().logEvent(name)
    } catch (_: Exception) {
    }
}
