package app.components;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set filled lazily: providers queue until the values are resolved.
 */
public final class LazySet {
    /**
     * Null until the values are resolved; providers keep their insertion order.
     */
    public Set values;
    public final Set providers = new LinkedHashSet();
}
