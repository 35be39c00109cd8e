// Stand-in for Kotlin's EmptyList (renamed).
package collections;

public final class Empty {
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();
}
