package app.remote;

/** A tagged holder: the tag says what the payload is (28 referrer details, 26 pending purchase update). */
public final class RemoteCallHandler {
    public final int tag;
    public final Object payload;

    public RemoteCallHandler(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /** Purchases-updated listener role (Play Billing broadcast): nothing to forward here. */
    public final void sendPurchasesUpdated(app.billing.BillingOutcome outcome, java.util.List purchases) {
    }
}
