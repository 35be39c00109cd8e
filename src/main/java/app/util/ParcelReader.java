package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads objects written by {@link ParcelWriter}: an object header (id 20293 and the payload size),
 * then fields, each a header holding its id in the low 16 bits and its size in the high 16 bits
 * (or 0xFFFF there, with the size in the next int).
 */
public final class ParcelReader {

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel p) {
        int header = p.readInt();
        // start is taken after readSize, which consumes one extra int when the size uses the long
        // form.
        int size = readSize(p, header);
        int start = p.dataPosition();
        // The cast keeps only the low 16 bits, the id, so the size bits never affect this check.
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, for example start 100 with size
        // 0x7FFFFFF0.
        if (end < start || end > p.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel p, int header) {
        // For example, header 0x00040003 is id 3 with size 4, while 0xFFFF0003 is id 3 with its
        // size in the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    public static void skipField(Parcel p, int header) {
        int size = readSize(p, header);
        // Jumps over the payload unread, so fields a reader does not know are passed over.
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel p, int end) {
        // A short or long read both throw, so the fields must consume exactly the object's size.
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    private static void readFixed(Parcel p, int header, int expected) {
        int size = readSize(p, header);
        // Fixed-width fields must carry exactly their size: 4 for int and boolean, 8 for long.
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(Parcel p, int header) {
        readFixed(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        readFixed(p, header, 8);
        return p.readLong();
    }

    public static boolean readBoolean(Parcel p, int header) {
        readFixed(p, header, 4);
        // Any nonzero int reads as true, not only the 1 that ParcelWriter writes.
        return p.readInt() != 0;
    }

    /** Returns the payload's start, or -1 for an empty field; the caller then jumps to its end. */
    private static int begin(Parcel p, int header, int[] size) {
        size[0] = readSize(p, header);
        // Size 0 marks an absent value, so every reader returns null without touching the payload.
        return size[0] == 0 ? -1 : p.dataPosition();
    }

    public static String readString(Parcel p, int header) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        String value = p.readString();
        // Jumping to the recorded end, rather than where readString stopped, keeps padding or
        // extra bytes from shifting the next header. The other readers do the same.
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        Bundle value = p.readBundle();
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static byte[] readByteArray(Parcel p, int header) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        byte[] value = p.createByteArray();
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel p, int header) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        ArrayList<String> value = p.createStringArrayList();
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        T value = creator.createFromParcel(p);
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        T[] value = p.createTypedArray(creator);
        p.setDataPosition(start + size[0]);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int[] size = new int[1];
        int start = begin(p, header, size);
        if (start < 0) {
            return null;
        }
        ArrayList<T> value = p.createTypedArrayList(creator);
        p.setDataPosition(start + size[0]);
        return value;
    }
}
