package app.auth.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.common.ParcelItem;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

/**
 * Connection info: extras, the features available and the telemetry configuration.
 */
public final class BundleResult extends ParcelableBase {
    public static final Parcelable.Creator<BundleResult> CREATOR = new TypedParcelCreator(5);
    /**
     * There is no constructor, so every field is null or 0 until the caller sets it before
     * writing.
     */
    public Bundle extras;
    public ParcelItem[] items;
    public int count;
    public ConfigRecord config;

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Ids 1 to 4 must stay in step with the reader behind creator kind 5.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeBundle(p, 1, extras);
        ParcelWriter.writeTypedArray(p, 2, items, flags);
        ParcelWriter.writeInt(p, 3, count);
        ParcelWriter.writeParcelable(p, 4, config, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
