// Stand-in for Kotlin's MapsKt.mapOf (obfuscated): the pairs as an insertion-ordered map.
package sb;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    public static Map c(rb.f_2... pairs) {
        Map map = new LinkedHashMap<>();
        for (rb.f_2 pair : pairs) {
            map.put(pair.X, pair.Y);
        }
        return map;
    }
}
