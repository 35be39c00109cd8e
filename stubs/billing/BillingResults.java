// Stand-in for Play Billing's result constants (billing service): plain.
package billing;

public final class BillingResults {
    public static final Object SERVICE_ERROR = new Object();
}
