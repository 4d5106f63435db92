/*
 * Starts a rewarded ad load once the mobile ads SDK reports that initialization is complete. It
 * takes the shared request from RewardedManager and wraps the activity in a RewardedLoadCallback.
 * It then loads either on a background executor or directly, depending on two switches. Results
 * reach RewardedManager through that callback, which may call loadRewardedAd again and so come
 * back here.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import client.ClientSettings;

import common.Checks;

import gms.AdExecutors;
import gms.AdFlags;
import gms.AdSwitches;
import gms.RewardedAdLoader;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.rewarded.RewardedLoadTask;

public final class AdSdkInitListener implements OnInitializationCompleteListener {
    public final AppCompatActivity context;
    public final String rewardedId;

    public AdSdkInitListener(AppCompatActivity context, String rewardedId) {
        this.context = context;
        this.rewardedId = rewardedId;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdRequest adRequest = RewardedManager.adRequest;
        RewardedLoadCallback rewardedLoadCallback = new RewardedLoadCallback(context);
        Checks.checkNotNull(adRequest, "AdRequest cannot be null.");
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        AdFlags.initialize(context);
        // Load on the background executor when the SDK flags allow it.
        if (((Boolean) AdSwitches.BACKGROUND_LOAD_ENABLED.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flagValues.get(AdFlags.BACKGROUND_LOAD)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new RewardedLoadTask(context, rewardedId, adRequest, rewardedLoadCallback));
        } else {
            new RewardedAdLoader(context, rewardedId).load(adRequest.internalRequest, rewardedLoadCallback);
        }
    }
}
