// Stand-in for Play services' parcel helper: writes a flag for each value (plain).
package t7;

import android.os.Parcel;

public final class a_2 {
    public static int a;

    public static void b(Parcel parcel, Object value) {
        parcel.writeInt(value == null ? 0 : 1);
    }
}
