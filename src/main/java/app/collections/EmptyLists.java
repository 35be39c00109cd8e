package app.collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyLists {
    /**
     * Immutable: adding to it throws UnsupportedOperationException.
     */
    public static final List EMPTY_LIST = Collections.emptyList();
}
