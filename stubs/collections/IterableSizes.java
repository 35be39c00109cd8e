// Stand-in for Kotlin's collectionSizeOrDefault, which is internal to Kotlin callers.
package collections;

public final class IterableSizes {
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
