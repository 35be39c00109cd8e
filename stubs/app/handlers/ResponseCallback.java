// Stand-in for Play Billing's product-details response listener.
package app.handlers;

import app.billing.BillingOutcome;
import app.support.SlotHolder;

public interface ResponseCallback {
    void onResponse(BillingOutcome outcome, SlotHolder details);
}
