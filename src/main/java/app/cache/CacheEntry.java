package app.cache;

import java.util.TreeSet;

/** The spans cached under one key, by position. */
public final class CacheEntry {
    public final String key;
    /**
     * Ordered by position only, so a second span at the same position is treated as a duplicate
     * and not added.
     */
    public final TreeSet<CacheSpan> cachedSpans = new TreeSet<>();

    public CacheEntry(String key) {
        this.key = key;
    }
}
