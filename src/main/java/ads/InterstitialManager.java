/*
 * Caches interstitial ads by string key and coordinates loading and showing them through static
 * state. loadInterstitial starts a load only when all of these hold: SHOW_INTER is 1, pay_status
 * is false, no ad is cached, the activity is alive and no load for that key is running.
 * InterstitialLoadCallback then fills loadedAds and loadingStates. showInterstitial consumes a
 * cached ad, and adEvents publishes (key, availability) pairs to observers.
 */
package ads;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.teltavel.minecraft.mods.roleplay.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;

import prefs.AppPreferences;

public final class InterstitialManager {
    public static final InterstitialManager INSTANCE = new InterstitialManager();
    /**
     * Carries (key, true) when an ad for the key becomes available, and (key, false) when it
     * starts loading, is shown or finally fails.
     */
    public static MutableLiveData<Pair<String, Boolean>> adEvents = new MutableLiveData<>();
    /**
     * Counts consecutive failed loads across every key; it is reset on success or after the third
     * failure.
     */
    public static int requestCount;
    public static HashMap<String, Boolean> loadingStates = new HashMap<>();
    public static final HashMap<String, InterstitialAd> loadedAds = new HashMap<>();

    /**
     * Paid users skip the ad and get onComplete at once. With no cached ad nothing happens and
     * onComplete is not called here. A shown ad is removed from the cache, so the key needs a new
     * load before it can show again.
     */
    public static void showInterstitial(AppCompatActivity context, String key, Function0<Unit> onComplete) {
        if (AppPreferences.INSTANCE.getBoolean("pay_status", false)) {
            onComplete.invoke();
            return;
        }
        InterstitialAd ad = loadedAds.get(key);
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialShowCallback(key, onComplete));
            ad.show(context);
            loadedAds.remove(key);
            adEvents.setValue(new Pair<>(key, Boolean.FALSE));
        }
    }

    public static void loadInterstitial(AppCompatActivity context, String key) {
        loadInterstitial(INSTANCE, context, key, null, null, 12);
    }

    public static void loadInterstitial(InterstitialManager interstitialManager, AppCompatActivity context, String key, Function0 listAdLoaded, Function0 listAdFailedLoaded, int i) {
        // Bits 4 and 8 of the mask select the no-op default callbacks.
        Function0 listAdFailedLoaded2 = listAdFailedLoaded;
        // The overload above passes 12, which is 4 plus 8, so both callbacks (null there) are
        // replaced by the no-op instances.
        Function0 listAdLoaded2 = (i & 4) != 0 ? NoOpCallback.INSTANCE : listAdLoaded;
        if ((i & 8) != 0) {
            listAdFailedLoaded2 = NoOpFailCallback.INSTANCE;
        }
        AppPreferences prefs = AppPreferences.INSTANCE;
        Log.d("inter_object_log", "INTER: " + prefs.getInt("SHOW_INTER", 0));
        boolean z = !prefs.getBoolean("pay_status", false);
        if (prefs.getInt("SHOW_INTER", 0) != 1 || !z) {
            Log.d("inter_object_log", "Vpn is connected, not load inter");
        } else if (!(loadedAds.get(key) == null)) {
            Log.d("inter_object_log", "InterstitialAd is already loaded, take from cache");
            Log.d("inter_object_log", String.valueOf(loadedAds.get(key)));
            adEvents.setValue(new Pair<>(key, Boolean.TRUE));
        } else if (context.isDestroyed()) {
            Log.d("inter_object_log", "not need load inter of key - " + key + ", activity is destroyed");
        } else if (!(loadingStates.get(key) != null) || !Boolean.TRUE.equals(loadingStates.get(key))) {
            loadingStates.put(key, Boolean.TRUE);
            adEvents.setValue(new Pair<>(key, Boolean.FALSE));
            Log.d("inter_object_log", "Load InterstitialAd from key: " + key);
            // Only the key "splash" uses the splash unit id; "main" and any other key, such as
            // "settings", use the regular one.
            String id = ("main".equals(key) || !"splash".equals(key)) ? context.getString(R.string.interId) : context.getString(R.string.interIdSplash);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(context, id, adRequest, new InterstitialLoadCallback(key, context, listAdFailedLoaded2, listAdLoaded2));
        } else {
            Log.d("inter_object_log", "Not start load InterstitialAd. This key - " + key + " is already loading");
        }
    }
}
