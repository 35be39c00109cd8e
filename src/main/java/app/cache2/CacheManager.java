package app.cache2;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The preferences plugin's reader of the app's store. */
public final class CacheManager {
    public final Context context;

    public CacheManager(Context context) {
        this.context = context;
    }

    // The values of the given keys (all keys when there is no list).
    public Object fetch(List<?> keys, kotlin.coroutines.Continuation<? super Object> continuation) {
        // LinkedHashMap keeps the store's iteration order in the result.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : CacheProvider.storeOf(context).snapshot.map.entrySet()) {
            // A null list means every key. A listed key that is absent from the store is left out
            // rather than mapped to null.
            if (keys == null || keys.contains(e.getKey())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }
}
