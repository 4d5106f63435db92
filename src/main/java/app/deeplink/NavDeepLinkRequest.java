/*
 * Holds three untyped slots whose meaning depends on variant. Variant 0 reads them as the uri,
 * action and mime type of a deep link. The session constructor sets variant 1 and stores callback,
 * options and session in them. toString formats only variant 0, and deliver casts the uri slot to
 * ResultCallback to forward an unwrapped error.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import app.core.Deliverer;
import app.core.Dispatchable;
import app.core.ErrorLogger;
import app.core.LoadPayload;
import app.core.LoadResult;
import app.core.ResultHandler;
import app.core.Options;
import app.core.ResultCallback;
import app.core.Session;

import app.parcel.Preconditions;

import envelope.Envelope;

/**
 * Holder shared by several small objects; {@link #variant} selects which one an instance is.
 * Variant 0 is a deep link request made of a uri, an action and a mime type.
 */
public class NavDeepLinkRequest implements ResultHandler, Deliverer, Dispatchable {
    /**
     * Not final, so changing it after construction changes how toString and handle treat the
     * slots.
     */
    public int variant;
    public final Object uri;
    public final Object action;
    public final Object mimeType;

    /**
     * From an existing {@link Intent}, creates a deep link request.
     * @param intent existing intent that points to a deep link
     */
    public NavDeepLinkRequest(Intent intent) {
        // Data, action or type may each be null; toString skips null slots.
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    @Override
    public void handle(Object o) {
        // Variant 2 expects a LoadPayload and every other variant a LoadResult; a mismatched
        // argument throws ClassCastException.
        switch (variant) {
            case 2: {
                LoadPayload payload = (LoadPayload) o;
                return;
            }
            default: {
                LoadResult result = (LoadResult) o;
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0: {
                // With a uri, action "VIEW" and no mime type, this yields "NavDeepLinkRequest{
                // uri=<uri> action=VIEW }".
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest");
                sb.append("{");
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append((String) action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append((String) mimeType);
                }
                String s = sb.append(" }").toString();
                Preconditions.checkStateNotNull(s, "sb.toString()");
                return s;
            }
            default:
                return super.toString();
        }
    }

    public NavDeepLinkRequest(Session session, ResultCallback callback, Options options) {
        variant = 1;
        mimeType = session;
        // The callback goes into the uri slot because deliver reads it from there.
        uri = callback;
        action = options;
    }

    public NavDeepLinkRequest(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        uri = first;
        action = second;
        mimeType = third;
    }

    @Override
    public void deliver(Envelope envelope) {
        try {
            ((ResultCallback) uri).onError(envelope.unwrap());
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged with an empty message and not
            // rethrown.
            ErrorLogger.error("", e);
        }
    }
}
