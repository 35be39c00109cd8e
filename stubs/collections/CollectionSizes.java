// Stand-in for Kotlin's collectionSizeOrDefault.
package collections;

public final class CollectionSizes {
    public static int sizeOf(java.util.Collection c) {
        return c.size();
    }
}
