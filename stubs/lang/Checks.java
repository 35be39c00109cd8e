// Stand-in for Kotlin's Intrinsics.areEqual (renamed).
package lang;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
