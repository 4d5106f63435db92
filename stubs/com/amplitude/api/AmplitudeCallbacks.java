// Stand-in for Amplitude AmplitudeCallbacks: foreground tracking (no sessions are kept here).
package com.amplitude.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AmplitudeCallbacks implements Application.ActivityLifecycleCallbacks {
    public AmplitudeCallbacks(AmplitudeClient client) {
        client.foregroundTrackingEnabled = true;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    /**
     * Empty here; Amplitude's own callbacks start and end sessions on resume and pause.
     */
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
