package app.lang;

/** A value computed by its initializer on first use, then kept. */
public final class LazyValue {
    private fc.a_2 initializer;
    private Object value;

    public LazyValue(fc.a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.b();
            initializer = null;
        }
        return value;
    }
}
