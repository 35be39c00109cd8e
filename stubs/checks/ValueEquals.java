// Stand-in for Kotlin's Intrinsics.areEqual (renamed).
package checks;

public final class ValueEquals {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
