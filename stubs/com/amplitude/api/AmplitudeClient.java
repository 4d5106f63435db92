// Stand-in for the Amplitude client: each logged event is written to android.util.Log (nothing is sent).
package com.amplitude.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AmplitudeClient {
    public Context context;
    public String apiKey;
    public boolean foregroundTrackingEnabled;

    public synchronized AmplitudeClient initialize(Context context, String apiKey, String userId, String platform, Object options) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        return this;
    }

    public synchronized boolean contextAndApiKeySet(String methodName) {
        if (context == null) {
            Log.e("e2.h", "context cannot be null, set context with initialize() before calling " + methodName);
            return false;
        }
        if (Utils.isEmptyString(apiKey)) {
            Log.e("e2.h", "apiKey cannot be null or empty, set apiKey with initialize() before calling " + methodName);
            return false;
        }
        return true;
    }

    public void logEvent(String eventType) {
        if (!Utils.isEmptyString(eventType) && contextAndApiKeySet("logEvent()")) {
            logEventAsync(eventType, null, null, null, null, null, System.currentTimeMillis(), false, null);
        }
    }

    public long logEventAsync(String eventType, JSONObject eventProperties, JSONObject apiProperties, JSONObject userProperties, JSONObject groups, JSONObject groupProperties, long timestamp, boolean outOfSession, Object extra) {
        // Only logs; Amplitude's client queues the event and uploads it.
        Log.i("Amplitude", "logEvent " + eventType);
        return -1;
    }
}
