package app.di;

/** Computes its supplier's value once, on first get, and then returns it. */
public final class DelegatingFactory implements Provider {
    public static final Object UNINITIALIZED = new Object();
    /**
     * volatile so that the first read, taken without the lock, sees a fully published value.
     */
    public volatile Object value = UNINITIALIZED;
    public Provider supplier;

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Rechecked under the lock so that two racing threads call the supplier only once.
                result = value;
                if (result == UNINITIALIZED) {
                    result = supplier.get();
                    value = result;
                    // The supplier is never called again, so it is dropped.
                    supplier = null;
                }
            }
        }
        return result;
    }
}
