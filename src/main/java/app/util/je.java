package app.util;

/** The byte of an array at an index. */
public final class je {
    /**
     * Boxes the byte. A null index fails on unboxing, and an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object a(byte[] bytes, Integer index) {
        return bytes[index];
    }
}
