package app.cache;

/** A zero-argument function over a captured value (tag 5: returns it). */
public final class y_2 {
    public final int tag;
    public final Object captured;

    public y_2(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    /**
     * The tag is never read, so every tag returns the captured value.
     */
    public Object a() {
        return captured;
    }
}
