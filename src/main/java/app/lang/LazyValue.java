package app.lang;

/** A value computed by its initializer on first use, then kept. */
public final class LazyValue {
    private kotlin.jvm.functions.Function0 initializer;
    private Object value;

    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // The initializer is dropped after one successful call. If it throws, it stays set and
        // runs again on the next call.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
