package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * The result of an activity: its result code and the data it sent back, if any.
 */
public final class IntentResult extends ParcelableBase {
    public static final Parcelable.Creator<IntentResult> CREATOR = new TypedParcelCreator(21);
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(resultCode);
        // Presence flag: 0 alone for no data, 1 followed by the intent; the reader must take
        // resultCode, flag and intent in this order.
        p.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(p, flags);
        }
    }
}
