package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionStatus;
import app.util.ParcelReader;
import app.util.ParcelWriter;

/**
 * A {@link ConnectionStatus} as it travels in a parcel: field 1 version, 2 code, 3 resolution,
 * 4 message.
 */
public final class ExtraItem extends ConnectionStatus implements Parcelable {
    public static final Parcelable.Creator<ExtraItem> CREATOR = new Parcelable.Creator<ExtraItem>() {
        @Override
        public ExtraItem createFromParcel(Parcel p) {
            // readHeader returns where this object's fields end. Fields are read until then, in
            // any order.
            int end = ParcelReader.readHeader(p);
            int code = 0;
            PendingIntent resolution = null;
            String message = null;
            while (p.dataPosition() < end) {
                int header = p.readInt();
                // The char cast keeps the low 16 bits of the header, where the field id sits.
                // Field 1, the version, falls to the default and is skipped.
                switch ((char) header) {
                    case 2: code = ParcelReader.readInt(p, header); break;
                    case 3: resolution = ParcelReader.readParcelable(p, header, PendingIntent.CREATOR); break;
                    case 4: message = ParcelReader.readString(p, header); break;
                    // Unknown fields are skipped, so parcels with extra fields still read.
                    default: ParcelReader.skipField(p, header);
                }
            }
            // Fails if reading did not stop exactly at the end given by the header.
            ParcelReader.ensureAtEnd(p, end);
            return new ExtraItem(code, resolution, message);
        }

        @Override
        public ExtraItem[] newArray(int size) {
            return new ExtraItem[size];
        }
    };

    public ExtraItem(int code, PendingIntent resolution, String message) {
        super(code, resolution, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        // The version written is always 1. The reader does not check it.
        ParcelWriter.writeInt(p, 1, 1);
        ParcelWriter.writeInt(p, 2, code);
        // The caller's flags are passed on to the PendingIntent's own write.
        ParcelWriter.writeParcelable(p, 3, resolution, flags);
        ParcelWriter.writeString(p, 4, message);
        // Must follow the last field so that the header closes over everything written since
        // beginHeader.
        ParcelWriter.finishHeader(p, start);
    }
}
