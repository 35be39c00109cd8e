// Stand-in for the Play Billing service connection: plain, gives its proxy.
package app.billing;

public class BillingServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final BillingServiceProxy proxy;

    public BillingServiceClient(BillingServiceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public Object q() {
        return proxy;
    }
}
