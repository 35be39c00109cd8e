// Stand-in for the sign-in service's options extension (a parcelable holder; its fields are not read here).
package v6;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.ParcelReader;
import app.util.ParcelWriter;

public final class ConsentEntry extends ParcelableBase {
    public static final Parcelable.Creator<ConsentEntry> CREATOR = new Parcelable.Creator<ConsentEntry>() {
        @Override
        public ConsentEntry createFromParcel(Parcel p) {
            int end = ParcelReader.readHeader(p);
            p.setDataPosition(end);
            return new ConsentEntry();
        }

        @Override
        public ConsentEntry[] newArray(int size) {
            return new ConsentEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Writes an empty body with no fields.
        ParcelWriter.finishHeader(p, ParcelWriter.beginHeader(p, 20293));
    }
}
