package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the object and field headers that {@link ParcelReader} reads. A field whose value is
 * null is left out.
 */
public final class ParcelWriter {

    /** Writes a header with a size to be patched and returns where its payload starts. */
    public static int beginHeader(Parcel p, int id) {
        // The long form is always used here, because the size is unknown until the payload is
        // written. The zero is a placeholder.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Patches the size of the header that beginHeader wrote. */
    public static void finishHeader(Parcel p, int start) {
        int end = p.dataPosition();
        // start - 4 is the placeholder int written by beginHeader. The position returns to end
        // afterwards so writing can continue.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /**
     * id must fit in 16 bits, or it spills into the size bits of the header.
     */
    public static void writeHeader(Parcel p, int id, int size) {
        // 0xFFFF in the high bits is the long-form marker, so sizes from 0xFFFF up need the extra
        // int. For example, id 2 with size 4 gives 0x00040002.
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel p, int id, String value) {
        // A null value writes nothing, so the reader sees the field as absent. The other object
        // writers follow the same rule.
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeString(value);
            finishHeader(p, start);
        }
    }

    public static void writeBundle(Parcel p, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeBundle(value);
            finishHeader(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(p, id);
            value.writeToParcel(p, flags);
            finishHeader(p, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeTypedArray(value, flags);
            finishHeader(p, start);
        }
    }

    public static void writeInt(Parcel p, int id, int value) {
        // Primitives are always written, each with a short-form header of fixed size.
        writeHeader(p, id, 4);
        p.writeInt(value);
    }

    public static void writeLong(Parcel p, int id, long value) {
        writeHeader(p, id, 8);
        p.writeLong(value);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeHeader(p, id, 4);
        p.writeInt(value ? 1 : 0);
    }

    public static void writeBinder(Parcel p, int id, IBinder value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeStrongBinder(value);
            finishHeader(p, start);
        }
    }

    public static void writeIntArray(Parcel p, int id, int[] value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeIntArray(value);
            finishHeader(p, start);
        }
    }

    public static void writeByteArray(Parcel p, int id, byte[] value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeByteArray(value);
            finishHeader(p, start);
        }
    }

    public static void writeStringList(Parcel p, int id, List<String> value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeStringList(value);
            finishHeader(p, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> value) {
        if (value != null) {
            int start = beginHeader(p, id);
            p.writeTypedList(value);
            finishHeader(p, start);
        }
    }
}
