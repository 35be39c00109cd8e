package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntHashSetTest {
    @Test
    public void addsEachValueOnceAndTracksZeroApart() {
        IntHashSet set = new IntHashSet();
        assertTrue(set.add(0));
        assertFalse(set.add(0));
        // Zero is kept outside the counted entries, so adding it leaves size at 0 and -7 is the
        // first value counted.
        assertEquals(0, set.size);
        assertTrue(set.add(-7));
        assertFalse(set.add(-7));
        assertEquals(1, set.size);
    }

    @Test
    public void doublesTheTableBeforeThreeQuartersLoad() {
        IntHashSet set = new IntHashSet();
        for (int i = 1; i <= 96; i++) {
            assertTrue(set.add(i));
        }
        // 96 of 128 slots is exactly three quarters, so the table has not grown yet; the 97th add
        // doubles it to 256.
        assertEquals(128, ((int[]) set.table).length);
        assertTrue(set.add(97));
        assertEquals(256, ((int[]) set.table).length);
        for (int i = 1; i <= 97; i++) {
            assertFalse(set.add(i));
        }
        assertEquals(97, set.size);
    }
}
