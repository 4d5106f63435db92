package billing;

import java.util.List;

import h2.BillingResult;
import h2.PurchasesUpdatedListener;
import prefs.AppPreferences;

/**
 * The app's purchases listener: a completed purchase marks the user as paid.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public static final PurchasesListener INSTANCE = new PurchasesListener();

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Object> purchases) {
        if (billingResult.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            AppPreferences.INSTANCE.putBoolean("pay_status", true);
        }
    }
}
