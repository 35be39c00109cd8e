package app.cache2;

/** Edit body that stores one value under its key. */
public final class StoreWriter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final i2.d_2<?> key;
    public final long value;

    public StoreWriter(i2.d_2<?> key, long value, Object completion) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object prefs) {
        ((i2.b_2) prefs).map.put(key.name, value);
        return kotlin.Unit.INSTANCE;
    }
}
