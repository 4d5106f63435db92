/*
 * Receives the result of a rewarded ad load started by AdSdkInitListener and stores it in
 * RewardedManager.rewardedAd. Failures count toward a limit of three kept in
 * RewardedManager.requestCount. Below that limit it reloads through loadRewardedAd, which
 * initializes the SDK again and starts another load.
 */
package ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AppCompatActivity context;

    public RewardedLoadCallback(AppCompatActivity context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("rewarded_ad", error.message);
        int i = RewardedManager.requestCount;
        RewardedManager.requestCount = i + 1;
        if (i + 1 >= 3) {
            Log.d("rewarded_ad", "Not success load, of all requests count: " + RewardedManager.requestCount);
            RewardedManager.requestCount = 0;
        } else {
            Log.d("inter_object_log", "Reload InterstitialAd request № " + RewardedManager.requestCount + " of 3");
            RewardedManager.loadRewardedAd(context);
        }
        // The cached ad is cleared on every failure, whether or not a retry was started.
        RewardedManager.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Log.d("rewarded_ad", "Ad1 was loaded");
        RewardedManager.rewardedAd = ad;
        Log.d("rewarded_ad", "Ad2 was loaded");
        Log.d("rewarded_ad", "Ad3 was loaded");
    }
}
