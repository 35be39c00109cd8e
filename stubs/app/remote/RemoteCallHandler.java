// Stand-in for a merged library holder (Play Install Referrer details, a Play Billing pending purchase update,
// replay and camera sources) and Play Billing's purchases-updated receiver: plain, no purchases listener to forward to.
package app.remote;

/** A tagged holder: the tag says what the payload is (28 referrer details, 26 pending purchase update). */
public final class RemoteCallHandler {
    public final Object payload;

    public RemoteCallHandler(int tag, Object payload) {
        this.payload = payload;
    }

    public final void sendPurchasesUpdated(app.billing.BillingOutcome outcome, java.util.List purchases) {
    }
}
