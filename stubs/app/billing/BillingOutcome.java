// Stand-in for Play Billing's BillingResult: a response code.
package app.billing;

public final class BillingOutcome {
    public final int code;

    public BillingOutcome(int code) {
        this.code = code;
    }
}
