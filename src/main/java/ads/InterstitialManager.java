package ads;

import android.util.Log;

import androidx.lifecycle.u_2;

import com.teltavel.minecraft.mods.roleplay.R;

import activity.CompatActivity;

import adsdk.AdRequest;

import functions.Function0;

import interstitial.InterstitialAd;

import java.util.HashMap;

import lang.Pair;
import lang.Unit;

import prefs.Preferences;

/**
 * Static cache of interstitials per key, plus their loading flags and a shared retry counter.
 * adEvents publishes (key, available) pairs.
 */
public final class InterstitialManager {
    public static final InterstitialManager INSTANCE = new InterstitialManager();
    public static u_2<Pair<String, Boolean>> adEvents = new u_2<>();
    public static int requestCount;
    public static HashMap<String, Boolean> loadingStates = new HashMap<>();
    public static final HashMap<String, InterstitialAd> loadedAds = new HashMap<>();

    public final void showInterstitial(CompatActivity context, String key, Function0<Unit> onComplete) {
        // Paying users skip the ad and complete at once.
        if (Preferences.INSTANCE.getBoolean("pay_status", false)) {
            onComplete.invoke();
            return;
        }
        InterstitialAd ad = loadedAds.get(key);
        // With no cached ad, onComplete is not called here.
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialShowCallback(key, onComplete));
            ad.show(context);
            // Each loaded ad is shown only once. Removing it and publishing false means the key
            // must be loaded again.
            loadedAds.remove(key);
            adEvents.j(new Pair<>(key, Boolean.FALSE));
        }
    }

    public static void loadInterstitial(InterstitialManager interstitialManager, CompatActivity context, String key, Function0 listAdLoaded, Function0 listAdFailedLoaded, int i) {
        // Bits 4 and 8 of the mask select the no-op default callbacks.
        NoOpFailCallback listAdFailedLoaded2 = null;
        // The listAdLoaded and listAdFailedLoaded arguments are replaced by these values, which
        // are either null or the no-op defaults.
        NoOpCallback listAdLoaded2 = (i & 4) != 0 ? NoOpCallback.INSTANCE : null;
        if ((i & 8) != 0) {
            listAdFailedLoaded2 = NoOpFailCallback.INSTANCE;
        }
        Preferences prefs = Preferences.INSTANCE;
        Log.d("inter_object_log", "INTER: " + prefs.getInt("SHOW_INTER", 0));
        boolean z = !prefs.getBoolean("pay_status", false);
        // Loading happens only when SHOW_INTER equals 1 and the user has not paid.
        if (prefs.getInt("SHOW_INTER", 0) != 1 || !z) {
            Log.d("inter_object_log", "Vpn is connected, not load inter");
        } else if (!(loadedAds.get(key) == null)) {
            Log.d("inter_object_log", "InterstitialAd is already loaded, take from cache");
            Log.d("inter_object_log", String.valueOf(loadedAds.get(key)));
            adEvents.j(new Pair<>(key, Boolean.TRUE));
        } else if (context.isDestroyed()) {
            Log.d("inter_object_log", "not need load inter of key - " + key + ", activity is destroyed");
        } else if (!(loadingStates.get(key) != null) || !Boolean.TRUE.equals(loadingStates.get(key))) {
            loadingStates.put(key, Boolean.TRUE);
            adEvents.j(new Pair<>(key, Boolean.FALSE));
            Log.d("inter_object_log", "Load InterstitialAd from key: " + key);
            // Only "splash" gets the splash unit id. Any other key, including "main", uses
            // interId.
            String id = ("main".equals(key) || !"splash".equals(key)) ? context.getString(R.string.interId) : context.getString(R.string.interIdSplash);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(context, id, adRequest, new InterstitialLoadCallback(key, context, listAdFailedLoaded2, listAdLoaded2));
        } else {
            Log.d("inter_object_log", "Not start load InterstitialAd. This key - " + key + " is already loading");
        }
    }
}
