// Stand-in for Play Billing's BillingResult: code, debug message and elapsed time.
package app.billingclient;

public final class BillingResult {
    public final int responseCode;
    public final String message;
    public final long elapsedMillis;

    public BillingResult(int responseCode, String message, long elapsedMillis) {
        this.responseCode = responseCode;
        this.message = message;
        this.elapsedMillis = elapsedMillis;
    }
}
