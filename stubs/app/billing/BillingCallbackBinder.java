// Stand-in for Play Billing's callback binder: plain, no service ever calls back.
package app.billing;

public class BillingCallbackBinder extends android.os.Binder {
    public final Object taskSource;

    public BillingCallbackBinder(Object taskSource, int kind) {
        this.taskSource = taskSource;
    }
}
