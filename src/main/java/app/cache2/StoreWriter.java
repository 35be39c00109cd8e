package app.cache2;

/** Edit body that stores one value under its key. */
public final class StoreWriter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key<?> key;
    public final long value;

    public StoreWriter(androidx.datastore.preferences.core.Preferences.Key<?> key, long value, Object completion) {
        this.key = key;
        this.value = value;
    }

    /**
     * Overwrites any earlier value of the key. The value is stored as a boxed Long under the key's
     * name.
     */
    @Override
    public Object invoke(Object prefs) {
        ((androidx.datastore.preferences.core.Preferences) prefs).map.put(key.name, value);
        return kotlin.Unit.INSTANCE;
    }
}
