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

/**
 * Runs after MobileAds initialization and starts loading the rewarded ad.
 */
public final class AdSdkInitListener implements OnInitializationCompleteListener {
    public final AppCompatActivity context;
    public final String rewardedId;

    public AdSdkInitListener(AppCompatActivity context2, String str) {
        this.context = context2;
        this.rewardedId = str;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppCompatActivity context2 = this.context;
        String rewardedId2 = this.rewardedId;
        AdRequest adRequest = RewardedManager.adRequest;
        RewardedLoadCallback rewardedLoadCallback = new RewardedLoadCallback(context2);
        // The load requires a non-null request and the main thread. These checks throw before any
        // loading starts.
        Checks.checkNotNull(adRequest, "AdRequest cannot be null.");
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        AdFlags.initialize(context2);
        // Load on the background executor when the SDK flags allow it.
        if (((Boolean) AdSwitches.BACKGROUND_LOAD_ENABLED.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flagValues.get(AdFlags.BACKGROUND_LOAD)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new RewardedLoadTask(context2, rewardedId2, adRequest, rewardedLoadCallback));
        } else {
            new RewardedAdLoader(context2, rewardedId2).load(adRequest.internalRequest, rewardedLoadCallback);
        }
    }
}
