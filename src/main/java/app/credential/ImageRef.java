package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.ParcelReader;
import app.util.ParcelWriter;

/**
 * A public key credential, carried in a parcel; its fields are not read here.
 */
public final class ImageRef extends ParcelableBase {
    public static final Parcelable.Creator<ImageRef> CREATOR = new Parcelable.Creator<ImageRef>() {
        @Override
        public ImageRef createFromParcel(Parcel p) {
            int end = ParcelReader.readHeader(p);
            // Jumps to the end of the block without reading it, so every field is skipped and the
            // parcel is positioned for what follows.
            p.setDataPosition(end);
            return new ImageRef();
        }

        @Override
        public ImageRef[] newArray(int size) {
            return new ImageRef[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Writes an empty block: a header with no fields.
        ParcelWriter.finishHeader(p, ParcelWriter.beginHeader(p, 20293));
    }
}
