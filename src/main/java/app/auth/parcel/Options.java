package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * Root telemetry configuration.
 */
public final class Options extends ParcelableBase {
    /**
     * Kind 4, distinct from the other parcel classes' kinds.
     */
    public static final Parcelable.Creator<Options> CREATOR = new TypedParcelCreator(4);
    public final int version;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;

    public Options(int version, int batchPeriodMillis, int maxMethodInvocationsInBatch, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Wire ids differ from constructor order. The flags are ids 2 and 3 and the batch settings
        // ids 4 and 5, so match fields by id, not by argument position.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        ParcelWriter.writeBoolean(p, 2, methodInvocationTelemetryEnabled);
        ParcelWriter.writeBoolean(p, 3, methodTimingTelemetryEnabled);
        ParcelWriter.writeInt(p, 4, batchPeriodMillis);
        ParcelWriter.writeInt(p, 5, maxMethodInvocationsInBatch);
        ParcelWriter.finishHeader(p, start);
    }
}
