// Stand-in for Kotlin's mapOf / mutableMapOf (renamed): insertion-ordered maps of pairs.
package maps;

public final class MapBuilders {
    public static java.util.Map fixedMap(tuple.KeyValue... pairs) {
        return java.util.Collections.unmodifiableMap(mutableMap(pairs));
    }

    public static java.util.Map mutableMap(tuple.KeyValue[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (tuple.KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
