// Stand-in for Kotlin's SetsKt.minus (obfuscated).
package sb;

import java.util.LinkedHashSet;
import java.util.Set;

public final class x_2 {
    public static Set a(Set set, Iterable remove) {
        Set result = new LinkedHashSet<>(set);
        for (Object o : remove) result.remove(o);
        return result;
    }
}
