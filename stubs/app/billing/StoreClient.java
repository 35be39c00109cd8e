// Stand-in for the Play Billing client as the async-call timeout sees it: keeps its connection state.
package app.billing;

import com.google.android.gms.internal.play_billing.j3_2;

public final class StoreClient {
    public int state;

    public final void setState(int state) {
        this.state = state;
    }

    public final void logFailure(j3_2 reason, StoreResult result) {
    }
}
