package app.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSpecTest {
    /**
     * The method, position and length vary; the key is "k" and the last argument is 0.
     */
    private static DataSpec spec(int method, long position, long length) {
        return new DataSpec(Uri.parse("https://x/a.mp4"), 0, method, null,
                Collections.emptyMap(), position, length, "k", 0);
    }

    @Test
    public void subrangeBuildUponAndToString() {
        DataSpec spec = spec(1, 100, 50);
        DataSpec sub = spec.subrange(20, 10);
        assertEquals(120, sub.position);
        assertEquals(10, sub.length);
        // Method 1 prints as GET, followed by the URI, position, length, key and the last
        // argument.
        assertEquals("DataSpec[GET https://x/a.mp4, 120, 10, k, 0]", sub.toString());
        // A subrange that covers the whole range returns the same instance.
        assertSame(spec, spec.subrange(0, 50));
        DataSpecBuilder builder = sub.buildUpon();
        assertEquals(120, builder.position);
        assertSame(sub.uri, builder.uri);
        assertEquals("k", builder.key);
    }

    @Test
    public void rejectsBadRangesAndUnknownMethods() {
        // A zero length and a negative position are rejected; -1 is accepted as a length.
        assertThrows(IllegalArgumentException.class, () -> spec(1, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> spec(1, -1, 10));
        // A zero-length subrange is rejected, as at construction.
        assertThrows(IllegalArgumentException.class, () -> spec(1, 100, 50).subrange(0, 0));
        // Method 9 still builds, but toString gives null.
        assertNull(spec(9, 0, -1).toString());
    }
}
