package app.tuples;

/** A key with its value (one entry of a map being built). */
public final class KeyValue {
    public final Object key;
    public final Object value;

    /**
     * Nothing is checked, so the key and the value may both be null.
     */
    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
