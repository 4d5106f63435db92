package billing;

import android.util.Log;

import h2.BillingClientStateListener;
import h2.BillingResult;

/**
 * The app's billing setup listener. It only logs the result: pay_status is written by
 * billing.PurchasesListener when a purchase completes, so a failed setup leaves the user unpaid.
 */
public final class SetupListener implements BillingClientStateListener {
    @Override
    public void onSetupFinished(BillingResult billingResult) {
        // The result is only written to logcat through its string form. Nothing else here reads
        // it.
        Log.d("billing", "onBillingSetupFinished: " + billingResult);
    }
}
