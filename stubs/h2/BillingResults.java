// Stand-in for a Play Billing internal: the fixed setup results.
package h2;

public final class BillingResults {
    public static final BillingResult alreadyConnected = new BillingResult(0, "");
    public static final BillingResult connecting = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult closed = new BillingResult(-1, "Billing client was already closed.");
    public static final BillingResult unavailable = new BillingResult(3, "Billing service unavailable on device.");
}
