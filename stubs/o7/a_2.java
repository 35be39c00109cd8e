// Stand-in for Play services' identity-credential service proxy: records the transactions (plain).
package o7;

import android.os.Parcel;

public class a_2 implements c_2 {
    public final java.util.List<Integer> codes = new java.util.ArrayList<>();

    public void a(Parcel data, int code) {
        // Records the code and recycles the parcel without sending it; the real proxy transacts it
        // to the service first.
        codes.add(code);
        data.recycle();
    }
}
