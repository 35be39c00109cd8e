package app.util;

/** Null-safe comparison: null sorts before any value. */
public final class tf {
    public static int a(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
