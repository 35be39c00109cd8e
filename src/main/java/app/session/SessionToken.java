package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A parcelable that reads back what its own writeToParcel writes; it carries no fields.
 */
public final class SessionToken extends ParcelableBase {
    public static final Parcelable.Creator<SessionToken> CREATOR = new TypedParcelCreator(28);

    /**
     * Reads nothing, matching writeToParcel, so any field added must be both written and read.
     */
    public SessionToken(Parcel p) {
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
    }
}
