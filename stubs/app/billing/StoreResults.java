// Stand-in for Play Billing's shared results: the timeout result (SERVICE_TIMEOUT, -3).
package app.billing;

public final class StoreResults {
    public static final StoreResult TIMEOUT = new StoreResult(-3);
}
