package app.friends.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import callbacks.DialogListener;

import checks.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavel.minecraft.mods.roleplay.App;
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment;

import dialog.BaseDialog;

import events.EventClient;
import events.StringUtils;
import events.Tracking;

/**
 * One click handler whose behaviour depends on kind. Kind 0 expects a FriendsFragment target and a
 * String arg; any other kind expects a DialogListener target and a dialog arg.
 */
public final class MultiClickListener implements View.OnClickListener {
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
        // The casts below throw ClassCastException if target or arg do not match the kind chosen
        // at construction.
        switch (kind) {
            case 0: {
                FriendsFragment fragment = (FriendsFragment) target;
                String shareFriendsDeep = (String) arg;
                int requestCode = FriendsFragment.INIT_MARKER;
                Preconditions.checkParameterNotNull(fragment, "this$0");
                Preconditions.checkParameterNotNull(shareFriendsDeep, "$shareFriendsDeep");
                // Any exception from analytics or event logging is swallowed, so the app open
                // below still runs when tracking is unavailable.
                try {
                    FirebaseAnalytics analytics = App.analytics;
                    if (analytics == null) {
                        // This call throws, so the line after it only marks the branch as ending.
                        Preconditions.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    analytics.a.b(null, "friends_download_mods", bundle, false, true, null);
                    EventClient eventLogger = Tracking.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean canLog;
                    if (StringUtils.isBlank("friends_download_mods")) {
                        Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()");
                        canLog = false;
                    } else {
                        // The event is sent only when the type is non-blank and the event client
                        // reports it is ready.
                        canLog = eventLogger.checkReady("logEvent()");
                    }
                    if (canLog) {
                        eventLogger.logEvent("friends_download_mods", null, null, null, null, null, currentTimeMillis, false, null);
                    }
                } catch (Exception ignored) {}
                fragment.openOrInstallApp("mod.minecraft.mods.com", shareFriendsDeep);
                return;
            }
            default: {
                DialogListener listener = (DialogListener) target;
                BaseDialog dialog = (androidx.appcompat.app.b_2) arg;
                Preconditions.checkParameterNotNull(listener, "$listener");
                // The listener runs before the dialog is dismissed, so it still sees the dialog
                // open.
                listener.onAction();
                dialog.dismiss();
                return;
            }
        }
    }
}
