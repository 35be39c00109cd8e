// Stand-in for Play Billing's shared results: the timed-out result (SERVICE_TIMEOUT, -3).
package app.billing;

public final class BillingOutcomes {
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3);
}
