// Stand-in for the Play Billing client: plain; timeouts and failures are only accepted.
package app.billing;

import app.query.QueryParams;
import app.support.ListenerHolder;
import com.google.android.gms.internal.play_billing.j3_2;

public final class BillingService {
    public final ListenerHolder broadcasts = new ListenerHolder();

    public final void notifyTimeout(Object listener, BillingOutcome outcome, j3_2 reason, Object extra) {
    }

    public final void logFailure(int kind, j3_2 reason, BillingOutcome outcome) {
    }

    public final void notifyQueryTimeout(QueryParams params, BillingOutcome outcome, j3_2 reason, Object extra) {
    }
}
