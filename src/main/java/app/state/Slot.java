package app.state;

/** A pending value that can be marked cancelled. */
public final class Slot {
    /**
     * volatile, so a cancel made on one thread is seen by readers on another.
     */
    public volatile boolean cancelled;
    public final Object value;

    public Slot(Object value) {
        this.value = value;
    }
}
