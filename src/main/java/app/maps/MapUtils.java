package app.maps;

import java.util.Map;

import app.tuple.ErrorEntry;

/**
 * Map sizing and filling from pairs.
 */
public final class MapUtils {
    public static int capacityFor(int expected) {
        // Sized for the 0.75 load factor, so 12 expected gives 17.
        return expected < 3 ? expected + 1 : (int) (expected / 0.75f + 1f);
    }

    public static void putAllEntries(Map map, ErrorEntry[] entries) {
        for (ErrorEntry e : entries) map.put(e.first, e.second);
    }
}
