// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package flows;

// The value stored under the key.
public final class OwnerValueFlow implements tc.g_2 {
    public final tc.g_2 data;
    public final androidx.datastore.preferences.core.Preferences.Key<?> key;
    public final app.cache2.CacheManager owner;

    public OwnerValueFlow(Object data, androidx.datastore.preferences.core.Preferences.Key<?> key, app.cache2.CacheManager owner, int mode) {
        this.data = (tc.g_2) data;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public Object n(tc.h collector, coroutines.ExplicitContinuation continuation) {
        return data.n(new tc.h() {
            @Override
            public Object f(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                return collector.f(((androidx.datastore.preferences.core.Preferences) value).get(key), c);
            }
        }, continuation);
    }
}
