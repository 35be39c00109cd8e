package app.core2;

import core.LanguageList;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only list over the first size slots of an array that it does not copy.
 */
public final class FixedList extends LanguageList {
    public static final FixedList EMPTY = new FixedList(0, EMPTY_ARRAY);
    public final int size;
    /**
     * Not copied: later writes to the array show through, and slots at size and beyond are
     * ignored.
     */
    public final Object[] array;

    public FixedList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    public Object get(int index) {
        // Bounded by size, not by the array length.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(array).subList(0, size).iterator();
    }

    @Override
    public int copyElements(Object[] target) {
        // The target must hold at least size elements, or arraycopy throws.
        System.arraycopy(array, 0, target, 0, size);
        return size;
    }

    @Override
    public Object[] getBackingArray() {
        // Returns the array itself; getStartIndex 0 and getEndIndex size bound the live part.
        return array;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return size;
    }
}
