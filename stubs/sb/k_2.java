// Stand-in for Kotlin's CollectionsKt (obfuscated): listOf.
package sb;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class k_2 {
    public static List b(Object element) {
        return Collections.singletonList(element);
    }

    public static List c(Object[] elements) {
        return Arrays.asList(elements);
    }
}
