// Stand-in for Firebase Analytics: each logged event is written to android.util.Log (nothing is sent).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement delegate that logEvent forwards to. */
    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(null, name, params, false, true, null);
    }

    public static final class Measurement {
        public void b(String origin, String name, Bundle params, boolean z, boolean z2, Long timestamp) {
            Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
        }
    }
}
