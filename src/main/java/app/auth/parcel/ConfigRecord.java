package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * Connection telemetry configuration.
 */
public final class ConfigRecord extends ParcelableBase {
    /**
     * Kind 6, distinct from the other parcel classes' kinds.
     */
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new TypedParcelCreator(6);
    public final Options options;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    /**
     * Arrays are kept as passed, not copied, so changing them later changes what is written.
     */
    public ConfigRecord(Options options, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.options = options;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        // Options goes as a nested parcel at id 1. Its telemetry flags are separate from the ones
        // at ids 2 and 3.
        ParcelWriter.writeParcelable(p, 1, options, flags);
        ParcelWriter.writeBoolean(p, 2, methodInvocationTelemetryEnabled);
        ParcelWriter.writeBoolean(p, 3, methodTimingTelemetryEnabled);
        // The allow list is at id 4 and the disallow list at id 6, with the limit between them.
        // This order is the wire layout.
        ParcelWriter.writeIntArray(p, 4, methodInvocationMethodKeyAllowlist);
        ParcelWriter.writeInt(p, 5, maxMethodInvocationsLogged);
        ParcelWriter.writeIntArray(p, 6, methodInvocationMethodKeyDisallowlist);
        ParcelWriter.finishHeader(p, start);
    }
}
