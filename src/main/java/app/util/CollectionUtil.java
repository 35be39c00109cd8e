package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtil {
    public static List toList(Iterable items) {
        List list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new list in ascending natural order. */
    public static List sorted(Iterable items) {
        List list = toList(items);
        // Elements must be mutually Comparable, or the sort throws ClassCastException. The sort is
        // stable.
        Collections.sort(list);
        return list;
    }

    public static Set toMutableSet(Iterable items) {
        // LinkedHashSet keeps first-seen order and drops later duplicates.
        Set set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Set toSet(Iterable items) {
        return Collections.unmodifiableSet(toMutableSet(items));
    }

    public static Object firstOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        // A null first element cannot be told apart from an empty iterable.
        return iterator.hasNext() ? iterator.next() : null;
    }
}
