package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class StaticHelpersTest {
    @Test
    public void buildsMessagesAndLogsErrors() {
        // The parts are joined with no separators added.
        assertEquals("contentSensitivityIndex 3 not known", StaticHelpers.buildStringWithInt("contentSensitivityIndex ", 3, " not known"));
        List<String> lines = new ArrayList<>();
        // The message is the prefix, the exception's toString, then the suffix char.
        StaticHelpers.logErrorMessage("X failed: ", new IOException("boom"), '.', lines::add);
        assertEquals(Collections.singletonList("X failed: java.io.IOException: boom."), lines);
        // With these arguments the result is (3 + 1) * 31 = 124.
        assertEquals(124, StaticHelpers.mixHashMultiply(3, 1, 31));
    }

    @Test
    public void copiesClosesAndFailsAsTheCallersExpect() throws Exception {
        HashMap<String, Integer> map = new HashMap<>(Map.of("a", 1));
        // The copy keeps only what the map held at copy time.
        Map<?, ?> copy = StaticHelpers.unmodifiableCopy(map);
        map.put("b", 2);
        assertEquals(Map.of("a", 1), copy);
        // The copy cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());

        boolean[] closed = new boolean[1];
        StaticHelpers.closeResource(() -> closed[0] = true);
        assertTrue(closed[0]);
        // A null resource is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> StaticHelpers.closeResource(null));

        // Null is accepted and ignored; any other value throws IllegalStateException.
        StaticHelpers.releaseIfNonNull(null);
        assertThrows(IllegalStateException.class, () -> StaticHelpers.releaseIfNonNull("x"));
        // The exception is returned, not thrown, when the iterator has an element.
        assertEquals(ClassCastException.class, StaticHelpers.castFailure(List.of(1).iterator()).getClass());
        // An empty iterator fails with NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> StaticHelpers.castFailure(Collections.emptyIterator()));
    }
}
