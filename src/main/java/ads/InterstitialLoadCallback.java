/*
 * Handles the result of one interstitial load for a given key and updates the shared caches and
 * counters in InterstitialManager. A success stores the ad, clears the loading flag and publishes
 * (key, true). A failure counts toward a retry limit of three that is shared by all keys, and then
 * either retries the load or gives up and publishes (key, false). The caller's onSuccess or
 * onFailure runs after the shared state is updated.
 */
package ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Pair;
import kotlin.Unit;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final String adKey;
    public final AppCompatActivity context;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;

    public InterstitialLoadCallback(String adKey, AppCompatActivity context, Function0<Unit> onFailure, Function0<Unit> onSuccess) {
        this.adKey = adKey;
        this.context = context;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("inter_object_log", "onAdFailedToLoad - InterstitialAd " + this.adKey + " has error: " + error);
        // The loading flag is cleared first so that the retry below is not skipped as an already
        // running load.
        InterstitialManager.loadingStates.put(this.adKey, Boolean.FALSE);
        InterstitialManager interstitialManager = InterstitialManager.INSTANCE;
        String key = this.adKey;
        int i = InterstitialManager.requestCount;
        InterstitialManager.requestCount = i + 1;
        // Example: a counter of 0 fails to 1 and retries, 1 fails to 2 and retries, and 2 fails to
        // 3, which reaches the limit, resets the counter to 0 and publishes (key, false).
        if (i + 1 >= 3) {
            Log.d("inter_object_log", "Not success load, of all requests count: " + InterstitialManager.requestCount);
            InterstitialManager.requestCount = 0;
            InterstitialManager.loadingStates.put(key, Boolean.FALSE);
            InterstitialManager.adEvents.setValue(new Pair<>(key, Boolean.FALSE));
        } else if (InterstitialManager.loadedAds.get(key) == null) {
            Log.d("inter_object_log", "Reload InterstitialAd request № " + InterstitialManager.requestCount + " of 3");
            // Mask 12 gives the retry no-op callbacks, so this callback's own onSuccess and
            // onFailure are not passed on to it.
            InterstitialManager.loadInterstitial(interstitialManager, context, key, null, null, 12);
        }
        this.onFailure.invoke();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("inter_object_log", "onAdLoaded - InterstitialAd " + this.adKey + " success load");
        InterstitialManager.requestCount = 0;
        InterstitialManager.loadedAds.put(this.adKey, interstitialAd);
        InterstitialManager.loadingStates.put(this.adKey, Boolean.FALSE);
        InterstitialManager.adEvents.setValue(new Pair<>(this.adKey, Boolean.TRUE));
        this.onSuccess.invoke();
    }
}
