// Stand-in for Play Billing's BillingResult as the async-call timeout sees it: a response code.
package app.billing;

public final class StoreResult {
    public final int code;

    public StoreResult(int code) {
        this.code = code;
    }
}
