package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        // Starts empty when first > last, for example 5..4.
        this.hasNext = first <= last;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        // Stops on reaching last instead of testing next > last, so a last of Integer.MAX_VALUE
        // never overflows.
        if (value == last) hasNext = false;
        else next++;
        return value;
    }

    public Integer next() {
        return nextInt();
    }
}
