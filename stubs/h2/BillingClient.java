// Stand-in for Play Billing BillingClient.
package h2;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, String productId);
}
