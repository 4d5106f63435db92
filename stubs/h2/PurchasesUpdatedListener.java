// Stand-in for Play Billing PurchasesUpdatedListener.
package h2;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Object> purchases);
}
