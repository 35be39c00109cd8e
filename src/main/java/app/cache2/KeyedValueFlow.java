package app.cache2;

/** The value stored under the key in each snapshot of the data. */
public final class KeyedValueFlow implements coroutines.ExplicitFlow {
    public final coroutines.ExplicitFlow data;
    public final androidx.datastore.preferences.core.Preferences.Key<Object> key;
    public final int mode;

    public KeyedValueFlow(Object data, androidx.datastore.preferences.core.Preferences.Key<Object> key, int mode) {
        // The data argument must be an ExplicitFlow, or this throws ClassCastException.
        this.data = (coroutines.ExplicitFlow) data;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public Object collect(coroutines.ExplicitFlowCollector collector, coroutines.ExplicitContinuation continuation) {
        // Each collection wraps a fresh collector around the caller's and starts its own
        // collection of data.
        return data.collect(new CacheFlowCollector(mode, collector, key), continuation);
    }
}
