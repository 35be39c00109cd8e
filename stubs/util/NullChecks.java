// Stand-in for a Kotlin null check of the camera pipe: throws on null.
package util;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
