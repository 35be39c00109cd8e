package app.math;

import app.ranges.IntRange;

public final class MathUtil {
    /** The ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        // until(2, 5) gives 2..4, and an end equal to start gives an empty range.
        return new IntRange(start, end - 1);
    }

    public static double coerceIn(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
