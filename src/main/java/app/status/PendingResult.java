package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * A result that carries the intent to continue with.
 */
public final class PendingResult extends ParcelableBase {
    public static final Parcelable.Creator<PendingResult> CREATOR = new TypedParcelCreator(25);
    public final PendingIntent pendingIntent;

    public PendingResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The header must be opened before any field is written and finished after the last one.
        int start = ParcelWriter.beginHeader(p, 20293);
        // Field 1 holds the intent, and the caller's write flags are passed through.
        ParcelWriter.writeParcelable(p, 1, pendingIntent, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
