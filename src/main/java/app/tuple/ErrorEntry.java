package app.tuple;

/**
 * A pair of a key and its value.
 */
public final class ErrorEntry {
    public final Object first;
    public final Object second;

    /**
     * There is no equals or hashCode, so two entries compare by identity only.
     */
    public ErrorEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
