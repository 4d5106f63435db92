// Stand-in for Play Billing BillingClientImpl: connection state only; with no Play Store service it never becomes ready.
package h2;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

public final class BillingClientImpl extends BillingClient {
    public int state;
    public final Context context;
    public final ReceiverHolder receiverHolder;
    public final String playLibraryVersion = "5.0.0";
    public ServiceConnection serviceConnection;

    /**
     * Listener dropped: purchase updates never arrive, unlike real Play Billing.
     */
    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.receiverHolder = new ReceiverHolder(this.context);
    }

    @Override
    public boolean isReady() {
        return state == 2;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        // No Play Store service here: a purchase never starts.
        return BillingResults.unavailable;
    }
}
