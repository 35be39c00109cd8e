// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package flows;

// The value stored under the key.
public final class OwnerValueFlow implements coroutines.ExplicitFlow {
    public final coroutines.ExplicitFlow data;
    public final androidx.datastore.preferences.core.Preferences.Key<?> key;
    public final app.cache2.CacheManager owner;

    public OwnerValueFlow(Object data, androidx.datastore.preferences.core.Preferences.Key<?> key, app.cache2.CacheManager owner, int mode) {
        this.data = (coroutines.ExplicitFlow) data;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public Object collect(coroutines.ExplicitFlowCollector collector, coroutines.ExplicitContinuation continuation) {
        return data.collect(new coroutines.ExplicitFlowCollector() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                return collector.emit(((androidx.datastore.preferences.core.Preferences) value).get(key), c);
            }
        }, continuation);
    }
}
