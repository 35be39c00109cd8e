package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a nullable parcelable with a presence flag. */
public final class ParcelHelper {
    public static final int MARKER = 1;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // null is written as 0 alone; otherwise 1 is followed by the value, so readers check the
        // flag first.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
