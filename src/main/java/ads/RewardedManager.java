/*
 * Holds a single rewarded ad in static state and provides loading and showing it. loadRewardedAd
 * initializes the mobile ads SDK and lets AdSdkInitListener load with the shared adRequest, and
 * RewardedLoadCallback then sets rewardedAd. showRewardedAd shows whatever ad is cached and clears
 * it when the ad is dismissed.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.teltavel.minecraft.mods.roleplay.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.rewarded.RewardedAd;

import rewards.RewardCallback;

import com.google.android.gms.ads.MobileAds;

public final class RewardedManager {
    public static final RewardedManager INSTANCE = null;
    /**
     * Built once in the static block and reused for every rewarded load.
     */
    public static AdRequest adRequest;
    public static RewardedAd rewardedAd;
    public static int requestCount;

    static {
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);
    }

    /**
     * Each call, including retries from RewardedLoadCallback, goes through MobileAds.initialize;
     * the load itself happens in AdSdkInitListener when initialization completes.
     */
    public static final void loadRewardedAd(AppCompatActivity context) {
        String rewardId = context.getString(R.string.rewardId);
        MobileAds.initialize(context, new AdSdkInitListener(context, rewardId));
    }

    /**
     * Does nothing when no ad is cached; onComplete is passed to RewardCallback only when an ad is
     * shown.
     */
    public static final void showRewardedAd(AppCompatActivity context, Function0 onComplete) {
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("rewarded_ad", "Ad was dismissed");
                    // After dismissal the ad is dropped, so the next show needs another
                    // loadRewardedAd first.
                    rewardedAd =null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("rewarded_ad", "Ad showed fullscreen content");
                }
            });
        }
        RewardedAd rewarded = rewardedAd;
        if (rewarded != null) {
            rewarded.show(context, new RewardCallback(onComplete));
        }
    }
}
