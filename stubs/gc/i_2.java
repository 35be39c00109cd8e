// Stand-in for Kotlin's Intrinsics (obfuscated): null-safe equals.
package gc;

import java.util.Objects;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
