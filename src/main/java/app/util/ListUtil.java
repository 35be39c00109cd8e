package app.util;

import java.util.Collection;

public final class ListUtil {
    /** Adds the elements of the first argument into the second. */
    public static void addAll(Iterable elements, Collection into) {
        for (Object element : elements) {
            into.add(element);
        }
    }
}
