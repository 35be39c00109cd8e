package app.collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {
    /** A mutable list copy of the array. */
    public static ArrayList asList(Object[] values) {
        // A copy that can grow. Changes to the list do not reach the array.
        return new ArrayList(Arrays.asList(values));
    }
}
