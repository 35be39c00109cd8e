package app.core2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ElementBufferTest {
    @Test
    public void buildsListsOverItsStorageAndGrowsByHalf() {
        // An empty buffer returns the shared EMPTY list.
        assertSame(FixedList.EMPTY, new ElementBuffer().toImmutable());
        ElementBuffer buffer = new ElementBuffer();
        buffer.add("en-US");
        buffer.add("ja-JP");
        FixedList tags = buffer.toImmutable();
        assertEquals(2, tags.size());
        assertEquals("ja-JP", tags.get(1));
        assertArrayEquals(new Object[] {"en-US", "ja-JP"}, tags.toArray());
        // The list shares the storage, so the next add copies it first.
        buffer.add("fr-FR");
        assertEquals(2, tags.size());
        // The third add copies the shared storage into an array of length 4.
        assertEquals(4, buffer.elements.length);
        for (int i = 0; i < 2; i++) {
            buffer.add("x");
        }
        // The fifth add grows the array from 4 to 7.
        assertEquals(7, buffer.elements.length);
        buffer.ensureCapacity(20);
        // A request for 20 goes straight to 32.
        assertEquals(32, buffer.elements.length);
        assertThrows(NullPointerException.class, () -> buffer.add(null));
        // A null is rejected before it is counted, so the size stays 5.
        assertEquals(5, buffer.size);
    }

    @Test
    public void namesTheFirstNullElement() {
        // The first argument limits how many elements are checked, so with 1 the null at index 1
        // is not checked.
        ArrayChecks.checkElementsNotNull(1, new Object[] {"a", null});
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> ArrayChecks.checkElementsNotNull(2, new Object[] {"a", null}));
        // The message names the index of the first null.
        assertEquals("at index 1", error.getMessage());
    }
}
