// Stand-in for the Play Billing service binder proxy: plain, keeps the last call.
package app.billing;

public class BillingServiceProxy extends com.google.android.gms.internal.play_billing.e_2 {
    public android.os.Parcel lastParcel;
    public int lastCode;

    public BillingServiceProxy(String token) {
        this.c = token;
    }

    @Override
    public void a(android.os.Parcel parcel, int code) {
        lastParcel = parcel;
        lastCode = code;
    }
}
