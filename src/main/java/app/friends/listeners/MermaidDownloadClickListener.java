/*
 * Handles a tap on the mermaid download entry. It sends a "friends_download_mermaid" event to
 * Firebase Analytics, then to the shared Amplitude client if that client is ready, and finally
 * calls the fragment's openOrInstallApp with a fixed package id and an already URL-encoded
 * referrer string. Failures while logging are caught and ignored.
 */
package app.friends.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.parcel.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;

public final class MermaidDownloadClickListener implements View.OnClickListener {
    public final FriendsFragment fragment;

    @Override
    public final void onClick(View view) {
        FriendsFragment fragment = this.fragment;
        int requestCode = FriendsFragment.INIT_MARKER;
        Preconditions.checkParamNotNull(fragment, "this$0");
        try {
            FirebaseAnalytics analytics = App.firebaseAnalytics;
            if (analytics == null) {
                Preconditions.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            Bundle bundle = new Bundle();
            analytics.logEvent("friends_download_mermaid", bundle);
            AmplitudeClient eventLogger = Amplitude.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean canLog;
            // This guards against a blank event type. For this literal the name is never blank, so
            // canLog depends only on contextAndApiKeySet.
            if (Utils.isEmptyString("friends_download_mermaid")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                canLog = false;
            } else {
                canLog = eventLogger.contextAndApiKeySet("logEvent()");
            }
            if (canLog) {
                eventLogger.logEventAsync("friends_download_mermaid", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception ignored) {}
        // This runs after the try/catch, so the app open or install happens even when neither
        // analytics call succeeded.
        fragment.openOrInstallApp("mod.minecraft.sea.mermaid.com", "&referrer=share_roleplay%26utm_source%3Dshare_roleplay");
    }

    public MermaidDownloadClickListener(FriendsFragment fragment, String shareTextDeep) {
        this.fragment = fragment;
    }
}
