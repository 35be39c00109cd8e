// Stand-in for a Play Billing request parcelable: plain, writes one string.
package app.billing;

public class BillingRequest implements android.os.Parcelable {
    public final String value;

    public BillingRequest(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(value);
    }
}
