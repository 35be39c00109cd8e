package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A string with an int code.
 */
public final class StringCode extends ParcelableBase {
    public static final Parcelable.Creator<StringCode> CREATOR = new TypedParcelCreator(23);
    public final String value;
    public final int code;

    public StringCode(String value, int code) {
        this.value = value;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The order is value, then code. Reading the parcel back must take the fields in the same
        // order.
        p.writeString(value);
        p.writeInt(code);
    }
}
