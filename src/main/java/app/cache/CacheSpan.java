package app.cache;

import java.io.File;

/** Bytes of one key from a position, kept in one file. */
public final class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    public final long length;
    public final File file;

    public CacheSpan(String key, long position, long length, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.file = file;
    }

    /**
     * Compares position only, ignoring key and length, so spans of different keys at one position
     * compare equal.
     */
    public int compareTo(CacheSpan other) {
        return Long.compare(position, other.position);
    }
}
