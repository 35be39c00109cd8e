// Stand-in for Kotlin's mapOf (renamed): an insertion-ordered map.
package collections;

public final class Maps {
    public static java.util.Map of(base.Pair... pairs) {
        java.util.Map map = new java.util.LinkedHashMap();
        for (base.Pair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
