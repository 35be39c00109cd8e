// Stand-in for Kotlin's listOf (renamed).
package collections;

public final class Lists {
    public static java.util.List of(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
