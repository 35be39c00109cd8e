// Stand-in for Kotlin's Intrinsics.areEqual.
package runtime;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
