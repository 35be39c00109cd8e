package app.auth.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.common.ExtraItem;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * The reply to an account request: an account accessor binder and a status.
 */
public final class BinderHolder extends ParcelableBase {
    /**
     * Kind 3, distinct from the other parcel classes' kinds.
     */
    public static final Parcelable.Creator<BinderHolder> CREATOR = new TypedParcelCreator(3);
    public final int version;
    public final IBinder binder;
    public final ExtraItem status;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public BinderHolder(int version, IBinder binder, ExtraItem status, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.binder = binder;
        this.status = status;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Ids 1 to 5 are the wire layout and must match the kind-3 reader.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        ParcelWriter.writeBinder(p, 2, binder);
        ParcelWriter.writeParcelable(p, 3, status, flags);
        // The two flags follow the status at ids 4 and 5, so a new field goes at id 6 and no
        // existing id is reordered.
        ParcelWriter.writeBoolean(p, 4, saveDefaultAccount);
        ParcelWriter.writeBoolean(p, 5, fromCrossClientAuth);
        ParcelWriter.finishHeader(p, start);
    }
}
