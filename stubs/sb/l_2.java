// Stand-in for Kotlin's collectionSizeOrDefault (obfuscated).
package sb;

public final class l_2 {
    public static int g(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
