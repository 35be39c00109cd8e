package app.ranges;

/** The ints from first to last, both included. */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * Each call gives a fresh iterator, and first > last yields nothing.
     */
    public IntRangeIterator iterator() {
        return new IntRangeIterator(first, last);
    }
}
