package app.setters;

public interface ResultSetter {
    /**
     * Takes the value untyped, and the implementation decides what it accepts.
     */
    void set(Object value);
}
