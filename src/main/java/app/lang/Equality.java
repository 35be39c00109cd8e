package app.lang;

public final class Equality {
    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        // Two nulls are equal. Otherwise a.equals decides, so an asymmetric equals can matter.
        return a == null ? b == null : a.equals(b);
    }
}
