/*
 * Reacts to the full-screen events of one interstitial shown by
 * InterstitialManager.showInterstitial for a key. A successful show logs an event, increments a
 * stored show counter and logs milestone events, while dismissal only writes a log line.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import kotlin.jvm.functions.Function0;

import analytics.EventLogger;

import kotlin.Unit;

import prefs.AppPreferences;

/**
 * Full-screen callback for an interstitial. onComplete runs once the ad shows or fails to show,
 * not on dismissal.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final String adKey;
    public final Function0<Unit> onComplete;

    public InterstitialShowCallback(String adKey, Function0<Unit> onComplete) {
        this.adKey = adKey;
        this.onComplete = onComplete;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("inter_object_log", "onAdDismissedFullScreenContent - Dismissed ad key " + this.adKey);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("inter_object_log", "onAdFailedToShowFullScreenContent - InterstitialAd " + this.adKey + " has error: " + error);
        this.onComplete.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("inter_object_log", "onAdShowedFullScreenContent - Success showed adKey " + this.adKey);
        EventLogger.logEvent("show_inter");
        AppPreferences prefs = AppPreferences.INSTANCE;
        // The counter is read from AppPreferences, incremented and written back before it is
        // compared with the milestones.
        int count = prefs.getInt("count_inter", 0) + 1;
        prefs.putInt("count_inter", count);
        // Only the exact counts 3, 5, 7, 10, 15 and 20 log an extra event. For example, the fourth
        // show logs only show_inter, and counts past 20 log no milestone.
        if (count == 3) {
            EventLogger.logEvent("show_inter3");
        } else if (count == 5) {
            EventLogger.logEvent("show_inter5");
        } else if (count == 7) {
            EventLogger.logEvent("show_inter7");
        } else if (count == 10) {
            EventLogger.logEvent("show_inter10");
        } else if (count == 15) {
            EventLogger.logEvent("show_inter15");
        } else if (count == 20) {
            EventLogger.logEvent("show_inter20");
        }
        this.onComplete.invoke();
    }
}
