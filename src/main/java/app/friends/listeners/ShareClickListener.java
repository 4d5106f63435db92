/*
 * Handles the friends screen share button. It logs "friends_share" to Firebase Analytics and
 * Amplitude inside a try whose exceptions are discarded. It then builds a plain-text send intent
 * holding a Play Store link to this app with a share referrer, and opens a chooser from the
 * fragment. Sharing still happens when analytics is not initialised or throws.
 */
package app.friends.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.parcel.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;

public final class ShareClickListener implements View.OnClickListener {
    public final FriendsFragment fragment;

    @Override
    public final void onClick(View view) {
        // The field is widened to Fragment here because only startActivity is needed below.
        Fragment fragment = this.fragment;
        int requestCode = FriendsFragment.INIT_MARKER;
        Preconditions.checkParamNotNull(fragment, "this$0");
        try {
            FirebaseAnalytics analytics = App.firebaseAnalytics;
            if (analytics == null) {
                Preconditions.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            Bundle bundle = new Bundle();
            analytics.logEvent("friends_share", bundle);
            AmplitudeClient eventLogger = Amplitude.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            boolean canLog;
            if (Utils.isEmptyString("friends_share")) {
                Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                canLog = false;
            } else {
                canLog = eventLogger.contextAndApiKeySet("logEvent()");
            }
            // The event is queued only when the Amplitude client has its context and API key.
            // Otherwise it is skipped without an error.
            if (canLog) {
                eventLogger.logEventAsync("friends_share", null, null, null, null, null, currentTimeMillis, false, null);
            }
        } catch (Exception ignored) {}
        Intent intent = new Intent();
        // These raw strings are the values of Intent.ACTION_SEND, and below, Intent.EXTRA_TEXT.
        // The text/plain type lets any app that accepts shared text appear in the chooser.
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.teltavel.minecraft.mods.roleplay&referrer=share_innap%26utm_source%3Dshare_innap");
        // The same link string serves as the chooser title. This call is outside the try, so if
        // the fragment is not attached to a host, the exception from startActivity reaches the
        // caller.
        fragment.startActivity(Intent.createChooser(intent, "https://play.google.com/store/apps/details?id=com.teltavel.minecraft.mods.roleplay&referrer=share_innap%26utm_source%3Dshare_innap"));
    }

    public ShareClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
