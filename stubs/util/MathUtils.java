// Stand-in for Kotlin's coerceIn (renamed).
package util;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        // When min is above max this gives min, unlike coerceIn, which throws.
        return Math.max(min, Math.min(max, value));
    }
}
