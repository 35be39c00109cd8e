package app.maps;

import app.tuples.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    /** An insertion-ordered map of the pairs. */
    public static Map of(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        // A repeated key keeps its first position but takes the last value.
        for (Pair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
