package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A parcelable that reads back what its own writeToParcel writes; it carries no fields.
 */
public final class FallbackParcel extends ParcelableBase {
    public static final Parcelable.Creator<FallbackParcel> CREATOR = new TypedParcelCreator(29);

    /**
     * Reads nothing, matching writeToParcel, so any field added must be both written and read.
     */
    public FallbackParcel(Parcel p) {
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
    }
}
