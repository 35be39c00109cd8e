// Stand-in for Kotlin's listOf(element).
package collections;

public final class ListFactory {
    public static java.util.List singleton(Object o) {
        return java.util.Collections.singletonList(o);
    }
}
