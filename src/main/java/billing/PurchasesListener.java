package billing;

import java.util.List;

import h2.BillingResult;
import h2.PurchasesUpdatedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationCallbacks;
import prefs.AppPreferences;

/**
 * The app's purchases listener: a completed purchase marks the user as paid, then runs (and
 * clears) the navigation the paywall left pending.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public static final PurchasesListener INSTANCE = new PurchasesListener();

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Object> purchases) {
        // Only response code 0 with a non-empty purchase list marks the user paid. Any other
        // result leaves pay_status as it was.
        if (billingResult.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            AppPreferences.INSTANCE.putBoolean("pay_status", true);
            Function0<Unit> pending = NavigationCallbacks.INSTANCE.getPendingNavigation();
            // Cleared before invoking, so the pending navigation runs at most once even if the
            // callback leads to another purchase update.
            NavigationCallbacks.INSTANCE.setPendingNavigation(null);
            if (pending != null) {
                pending.invoke();
            }
        }
    }
}
