// Stand-in for Kotlin's listOfNotNull / asList.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    public static ArrayList listOf(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object o : items) if (o != null) list.add(o);
        return list;
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
