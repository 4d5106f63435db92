// Stand-in for Play Billing BillingClientStateListener.
package h2;

public interface BillingClientStateListener {
    void onSetupFinished(BillingResult billingResult);
}
