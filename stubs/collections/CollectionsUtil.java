// Stand-in for Kotlin's sortedWith / plus.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsUtil {
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object o : items) list.add(o);
        list.sort(comparator);
        return list;
    }

    public static ArrayList plus(Collection a, Iterable b) {
        ArrayList list = new ArrayList(a);
        for (Object o : b) list.add(o);
        return list;
    }
}
