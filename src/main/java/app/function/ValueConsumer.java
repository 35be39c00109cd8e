package app.function;

public interface ValueConsumer {
    /**
     * The value may be of any type; the implementer decides how to cast it.
     */
    void accept(Object value);
}
