package app.status;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * A status code with a flag (field 1 the code, field 2 the flag).
 */
public final class StatusResult extends ParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new TypedParcelCreator(26);
    public final int code;
    public final boolean flag;

    public StatusResult(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        // The code is field 1 and the flag is field 2, the reverse of ErrorStatus; readers match
        // fields by number.
        ParcelWriter.writeInt(p, 1, code);
        ParcelWriter.writeBoolean(p, 2, flag);
        ParcelWriter.finishHeader(p, start);
    }
}
