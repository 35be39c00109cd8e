package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * One timed method invocation.
 */
public final class TimedRecord extends ParcelableBase {
    /**
     * Kind 1, distinct from the other parcel classes' kinds.
     */
    public static final Parcelable.Creator<TimedRecord> CREATOR = new TypedParcelCreator(1);
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    /**
     * Stored as given; nothing checks it against endTimeMillis minus startTimeMillis.
     */
    public final int latencyMillis;

    /**
     * Argument order equals wire order, ids 1 to 9.
     */
    public TimedRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Ids 1 to 9 must match the kind-1 reader. Times are longs at ids 4 and 5 and the strings
        // are at ids 6 and 7.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, methodKey);
        ParcelWriter.writeInt(p, 2, resultStatusCode);
        ParcelWriter.writeInt(p, 3, connectionResultStatusCode);
        ParcelWriter.writeLong(p, 4, startTimeMillis);
        ParcelWriter.writeLong(p, 5, endTimeMillis);
        ParcelWriter.writeString(p, 6, callingModuleId);
        ParcelWriter.writeString(p, 7, callingEntryPoint);
        ParcelWriter.writeInt(p, 8, serviceId);
        ParcelWriter.writeInt(p, 9, latencyMillis);
        ParcelWriter.finishHeader(p, start);
    }
}
