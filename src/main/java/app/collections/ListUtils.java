package app.collections;

import java.util.Collection;

/**
 * Size of an iterable when known, else 10 (a starting capacity).
 */
public final class ListUtils {
    public static int size(Iterable items) {
        // Only a hint: any non-collection reads as 10, however many items it holds.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
