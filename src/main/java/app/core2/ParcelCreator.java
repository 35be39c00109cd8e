package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelReader;

/**
 * Parcelable creator picked by type; type 0 reads a {@link TokenParcel}.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        int end = ParcelReader.readHeader(p);
        TokenParcel token = new TokenParcel();
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of the header pick the field. Ids outside 2 to 5 are skipped, and
            // fields absent from the parcel keep their defaults.
            switch ((char) header) {
                case 2: token.sequence = ParcelReader.readInt(p, header); break;
                case 3: token.label = ParcelReader.readString(p, header); break;
                case 4: token.token = ParcelReader.readString(p, header); break;
                case 5: token.extra = ParcelReader.readString(p, header); break;
                default: ParcelReader.skipField(p, header);
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        return token;
    }

    @Override
    public Object[] newArray(int size) {
        return new TokenParcel[size];
    }
}
