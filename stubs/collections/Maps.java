// Stand-in for Kotlin's mapOf (renamed): an insertion-ordered map.
package collections;

public final class Maps {
    public static java.util.Map of(app.tuples.Pair... pairs) {
        // Always mutable; Kotlin's mapOf with one pair is read-only.
        java.util.Map map = new java.util.LinkedHashMap();
        for (app.tuples.Pair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
