// Stand-in for a Google Mobile Ads internal: the task that loads a rewarded ad on the background executor.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import gms.RewardedAdLoader;

public final class RewardedLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest adRequest;
    private final RewardedAdLoadCallback callback;

    public RewardedLoadTask(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        new RewardedAdLoader(context, adUnitId).load(adRequest.internalRequest, callback);
    }
}
