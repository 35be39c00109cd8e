package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.ParcelReader;
import app.util.ParcelWriter;

/**
 * A named API feature and its version: field 1 name, 2 old version, 3 version.
 */
public final class ParcelItem extends ParcelableBase {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel p) {
            // end is compared with the parcel position, so fields are read until this object's
            // block ends.
            int end = ParcelReader.readHeader(p);
            String name = null;
            int oldVersion = 0;
            // Defaults for absent fields: name null, oldVersion 0, version -1.
            long version = -1;
            while (p.dataPosition() < end) {
                int header = p.readInt();
                // Only the low 16 bits of the header pick the field; the whole header goes to the
                // reader. Unknown ids are skipped.
                switch ((char) header) {
                    case 1: name = ParcelReader.readString(p, header); break;
                    case 2: oldVersion = ParcelReader.readInt(p, header); break;
                    case 3: version = ParcelReader.readLong(p, header); break;
                    default: ParcelReader.skipField(p, header);
                }
            }
            ParcelReader.ensureAtEnd(p, end);
            return new ParcelItem(name, oldVersion, version);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
    public final String name;
    public final int oldVersion;
    public final long version;

    /**
     * This sets oldVersion to -1, while a parcel without field 2 reads back as 0.
     */
    public ParcelItem(String name, long version) {
        this(name, -1, version);
    }

    public ParcelItem(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Reading goes by field id, so the write order is not what matches fields up.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, name);
        ParcelWriter.writeInt(p, 2, oldVersion);
        ParcelWriter.writeLong(p, 3, version);
        ParcelWriter.finishHeader(p, start);
    }
}
