package app.holder;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A parcelable that reads back what its own writeToParcel writes; it carries no fields.
 */
public final class ParcelHolder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new TypedParcelCreator(27);

    /**
     * Reads nothing because writeToParcel writes nothing. The two must change together.
     */
    public ParcelHolder(Parcel p) {
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
    }
}
