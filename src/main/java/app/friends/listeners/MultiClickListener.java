/*
 * Dispatches taps to one of two behaviours, chosen by the integer kind given at construction. The
 * untyped fields target and arg hold the objects that behaviour needs, and they are cast in
 * onClick. Kind 0 logs a "friends_download_mods" event and opens or installs a package through a
 * FriendsFragment. Any other kind runs a callback and then closes a dialog.
 */
package app.friends.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;

import app.parcel.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment;

import androidx.appcompat.app.AppCompatDialog;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Utils;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * A value of 0 expects target to be a FriendsFragment and arg a String. Any other value
     * expects a Function0 and an AlertDialog. A mismatch throws ClassCastException only when the
     * view is clicked, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiClickListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FriendsFragment fragment = (FriendsFragment) target;
                String shareFriendsDeep = (String) arg;
                int requestCode = FriendsFragment.INIT_MARKER;
                Preconditions.checkParamNotNull(fragment, "this$0");
                // Both values are checked before logging. A null deep-link string fails here, so
                // nothing is logged and nothing is opened.
                Preconditions.checkParamNotNull(shareFriendsDeep, "$shareFriendsDeep");
                try {
                    FirebaseAnalytics analytics = App.firebaseAnalytics;
                    if (analytics == null) {
                        Preconditions.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    analytics.logEvent("friends_download_mods", bundle);
                    AmplitudeClient eventLogger = Amplitude.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean canLog;
                    if (Utils.isEmptyString("friends_download_mods")) {
                        Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                        canLog = false;
                    } else {
                        canLog = eventLogger.contextAndApiKeySet("logEvent()");
                    }
                    if (canLog) {
                        eventLogger.logEventAsync("friends_download_mods", null, null, null, null, null, currentTimeMillis, false, null);
                    }
                } catch (Exception ignored) {}
                // Unlike the fixed-suffix listeners, this passes the caller-supplied string as the
                // second argument to openOrInstallApp.
                fragment.openOrInstallApp("mod.minecraft.mods.com", shareFriendsDeep);
                return;
            }
            default: {
                Function0 listener = (Function0) target;
                AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) arg;
                Preconditions.checkParamNotNull(listener, "$listener");
                // The callback runs before the dialog is dismissed. If it throws, the dialog stays
                // open, and a null listener fails the check above before either step happens.
                listener.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
