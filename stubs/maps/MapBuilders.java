// Stand-in for Kotlin's mapOf / mutableMapOf (renamed): insertion-ordered maps of pairs.
package maps;

import app.tuples.KeyValue;

public final class MapBuilders {
    public static java.util.Map fixedMap(KeyValue... pairs) {
        return java.util.Collections.unmodifiableMap(app.util.MapUtil.mapOf(pairs));
    }

    public static java.util.Map mutableMap(KeyValue[] pairs) {
        return app.util.MapUtil.mapOf(pairs);
    }
}
