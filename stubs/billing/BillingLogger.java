// Stand-in for Play Billing's logger (billing service): keeps the last reason.
package billing;

import com.google.android.gms.internal.play_billing.j3_2;

public class BillingLogger {
    public Object lastReason;

    public void logError(int code, j3_2 reason, Object result) {
        lastReason = reason;
    }
}
