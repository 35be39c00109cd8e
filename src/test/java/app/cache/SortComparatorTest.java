package app.cache;

import static org.junit.Assert.assertEquals;

import android.app.ApplicationExitInfo;

import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SortComparatorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Raw types let one helper sort items of any kind with that kind's comparator.
     */
    private static List sorted(int kind, Object... items) {
        List list = new ArrayList(Arrays.asList(items));
        list.sort(new SortComparator(kind));
        return list;
    }

    private static ApplicationExitInfo exit(long timestamp) {
        return ApplicationExitInfoBuilder.newBuilder().setTimestamp(timestamp).build();
    }

    @Test
    public void everyKindOrdersItsItems() throws Exception {
        // Kind 2 is the crash collector's: exit infos oldest first.
        ApplicationExitInfo a = exit(300), b = exit(100), c = exit(200);
        // Timestamps 300, 100, 200 sort to 100, 200, 300, which is b, c, a.
        assertEquals(Arrays.asList(b, c, a), sorted(2, a, b, c));
        kotlin.Pair p1 = new kotlin.Pair("b", 1), p2 = new kotlin.Pair(null, 2), p3 = new kotlin.Pair("a", 3);
        // Kind 0 compares the pairs' first components, and the null first component sorts before
        // "a".
        assertEquals(Arrays.asList(p2, p3, p1), sorted(0, p1, p2, p3));
        // Kind 1 sorts integers ascending.
        assertEquals(Arrays.asList(1, 2, 3), sorted(1, 3, 1, 2));
        SimpleEntry ea = new SimpleEntry("a", "5"), eb = new SimpleEntry("b", "x"), ec = new SimpleEntry("c", "10");
        // Kind 3 orders entries by key, so the unparsable "x" value has no effect here.
        assertEquals(Arrays.asList(ea, eb, ec), sorted(3, ec, ea, eb));
        // Kind 4: by numeric value, largest first; unparsable counts as 0.
        assertEquals(Arrays.asList(ec, ea, eb), sorted(4, ea, eb, ec));
        File old = tmp.newFile("old"), young = tmp.newFile("young");
        old.setLastModified(1_000_000L);
        young.setLastModified(2_000_000L);
        // Kind 5 orders files by last-modified time, oldest first; both times are set explicitly
        // so the order does not depend on when the files were created.
        assertEquals(Arrays.asList(old, young), sorted(5, young, old));
    }
}
