package app.util;

import app.tuples.KeyValue;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {
    /** The pairs as a map in their order. */
    public static Map mapOf(KeyValue... pairs) {
        Map map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
