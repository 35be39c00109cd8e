package app.cache2;

import android.content.Context;

import app.cache.PageStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Gives the one preferences store of each file: every caller of a context shares it. */
public final class CacheProvider {
    static final Map<String, PageStore> stores = new HashMap<>();

    /**
     * Synchronized so that two first callers for the same file get one store, never two stores
     * over the same file.
     */
    public static synchronized PageStore storeOf(Context context) {
        File file = new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb");
        // Keyed by path, so contexts with the same files directory share a store.
        PageStore store = stores.get(file.getPath());
        if (store == null) {
            store = new PageStore(file);
            stores.put(file.getPath(), store);
        }
        return store;
    }
}
