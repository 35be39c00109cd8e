package app.imaging;

import java.util.LinkedHashMap;
import java.util.Map;

/** Use-case options being built: key to value. */
public final class MutableOptions {
    /**
     * Keeps insertion order. OptionKey does not override equals, so keys match only by identity.
     */
    public final Map<OptionKey, Object> options = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public Object retrieveOption(OptionKey key, Object fallback) {
        // containsKey lets a key stored with null return null rather than the fallback.
        return options.containsKey(key) ? options.get(key) : fallback;
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
