package app.cache2;

/** The value stored under the key in each snapshot of the data. */
public final class KeyedValueFlow implements tc.g_2 {
    public final tc.g_2 data;
    public final androidx.datastore.preferences.core.Preferences.Key<Object> key;
    public final int mode;

    public KeyedValueFlow(Object data, androidx.datastore.preferences.core.Preferences.Key<Object> key, int mode) {
        this.data = (tc.g_2) data;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public Object n(tc.h collector, coroutines.ExplicitContinuation continuation) {
        return data.n(new CacheFlowCollector(mode, collector, key), continuation);
    }
}
