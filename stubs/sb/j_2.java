// Stand-in for Kotlin's CollectionsKt (obfuscated): drop, joinToString, getOrNull.
package sb;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** toList */
    public static List G(Iterable items) {
        List list = new ArrayList<>();
        for (Object item : items) list.add(item);
        return list;
    }

    /** toSet */
    public static java.util.Set K(Iterable items) {
        java.util.Set set = new java.util.LinkedHashSet<>();
        for (Object item : items) set.add(item);
        return set;
    }

    public static List o(int n, Iterable items) {
        List list = new ArrayList<>();
        for (Object item : items) {
            if (n-- <= 0) list.add(item);
        }
        return list;
    }

    /** joinToString; only the separator is used by the callers (mask 62 = the rest default). */
    public static String x(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) out.append(separator);
            out.append(item);
        }
        return out.toString();
    }

    public static Object t(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** plus */
    public static List A(java.util.Collection a, Iterable b) {
        List list = new ArrayList<>(a);
        for (Object item : b) list.add(item);
        return list;
    }

    /** toMutableSet (insertion order) */
    public static java.util.Set J(Iterable items) {
        java.util.Set set = new java.util.LinkedHashSet<>();
        for (Object item : items) set.add(item);
        return set;
    }

    /** take */
    public static List E(Iterable items, int n) {
        List list = new ArrayList<>();
        for (Object item : items) {
            if (list.size() >= n) break;
            list.add(item);
        }
        return list;
    }
}
