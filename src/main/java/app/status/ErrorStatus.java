package app.status;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * A status code with a flag (field 1 the flag, field 2 the code).
 */
public final class ErrorStatus extends ParcelableBase {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new TypedParcelCreator(24);
    public final int code;
    public final boolean flag;

    public ErrorStatus(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        // The flag is field 1 and the code is field 2, the reverse of StatusResult; the reader
        // matches fields by these numbers.
        ParcelWriter.writeBoolean(p, 1, flag);
        ParcelWriter.writeInt(p, 2, code);
        // Closes the header opened above, after the last field.
        ParcelWriter.finishHeader(p, start);
    }
}
