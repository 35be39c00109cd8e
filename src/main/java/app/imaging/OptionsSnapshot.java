package app.imaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An unchangeable copy of use-case options. */
public final class OptionsSnapshot {
    public final Map<OptionKey, Object> options;

    private OptionsSnapshot(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public static OptionsSnapshot from(MutableOptions source) {
        // Copies first, so later changes to the source do not show. The copy keeps insertion
        // order.
        return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(source.options)));
    }
}
