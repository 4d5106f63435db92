package billing;

import h2.BillingClient;

/**
 * Holds the app's billing client, set by App.onCreate.
 */
public final class BillingHolder {
    /**
     * Null until set. BillingManager.purchase returns without doing anything while it is null.
     */
    public static BillingClient client;
}
