package app.parcel;

import android.os.Parcelable;

/**
 * A parcelable written as numbered fields; it holds no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }
}
