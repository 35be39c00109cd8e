package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import java.util.ArrayList;

/**
 * A batch of timed records (telemetry data).
 */
public final class ScopedItems extends ParcelableBase {
    /**
     * Kind 0, distinct from the other parcel classes' kinds.
     */
    public static final Parcelable.Creator<ScopedItems> CREATOR = new TypedParcelCreator(0);
    public final int version;
    /**
     * The list is kept as passed, not copied.
     */
    public final ArrayList<TimedRecord> records;

    public ScopedItems(int version, ArrayList<TimedRecord> records) {
        this.version = version;
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        // Records go at id 2, so a field added to TimedRecord changes what this list carries.
        ParcelWriter.writeTypedList(p, 2, records);
        ParcelWriter.finishHeader(p, start);
    }
}
