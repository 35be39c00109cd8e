// Stand-in for Kotlin's collectionSizeOrDefault (renamed).
package collections;

public final class Iterables {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
