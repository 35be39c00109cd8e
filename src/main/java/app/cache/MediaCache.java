package app.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A disk cache of byte spans under keys: each span is a file <dir>/<key, base64>/<position>; the
 * index is rebuilt from the files when the cache is made.
 */
public final class MediaCache {
    public final File dir;
    public final Map<String, CacheEntry> contentIndex = new HashMap<>();
    public long totalBytes;

    public MediaCache(File dir, androidx.media3.datasource.cache.NoOpCacheEvictor evictor, androidx.media3.database.StandaloneDatabaseProvider database) {
        this.dir = dir;
        // mkdirs creates the directory and any missing parents.
        dir.mkdirs();
        File[] keyDirs = dir.listFiles();
        // listFiles returns null for a non-directory or an I/O error, which is treated as empty.
        for (File keyDir : keyDirs == null ? new File[0] : keyDirs) {
            File[] files = keyDir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                try {
                    // A directory name is the URL-safe base64 of the key. A name that fails to
                    // decode, or a file name that is not a number, throws IllegalArgumentException
                    // and is skipped.
                    String key = new String(Base64.getUrlDecoder().decode(keyDir.getName()), StandardCharsets.UTF_8);
                    add(new CacheSpan(key, Long.parseLong(file.getName()), file.length(), file));
                } catch (IllegalArgumentException e) {
                    // not a span file
                }
            }
        }
    }

    private void add(CacheSpan span) {
        // Creates the key's entry on its first span, and totalBytes grows by the span's length.
        contentIndex.computeIfAbsent(span.key, CacheEntry::new).cachedSpans.add(span);
        totalBytes += span.length;
    }

    /** The cached bytes of the key within [position, position + length); length -1 = to the end. */
    public synchronized long getCachedBytes(long position, long length, String key) {
        // Overlap per span: a span at 100 of length 50, queried from 120 for 100, gives min(220,
        // 150) − max(120, 100) = 30. Non-overlapping spans add 0.
        long end = length == -1 ? Long.MAX_VALUE : position + length;
        CacheEntry entry = contentIndex.get(key);
        long bytes = 0;
        for (CacheSpan span : entry == null ? new java.util.TreeSet<CacheSpan>() : entry.cachedSpans) {
            bytes += Math.max(0, Math.min(end, span.position + span.length) - Math.max(position, span.position));
        }
        return bytes;
    }

    /**
     * Returns a copy, so callers may iterate while the cache changes.
     */
    public synchronized Set<String> getKeys() {
        return new LinkedHashSet<>(contentIndex.keySet());
    }

    /** Stores the bytes as the span of the key at the position (replacing a span there). */
    public synchronized void putSpan(String key, long position, byte[] data, int length) throws IOException {
        // The key is stored as URL-safe base64 so any key is a valid directory name, matching the
        // decode in the constructor.
        File keyDir = new File(dir, Base64.getUrlEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8)));
        keyDir.mkdirs();
        File file = new File(keyDir, Long.toString(position));
        CacheEntry entry = contentIndex.get(key);
        // A span at this position is removed first, because the set treats same-position spans as
        // equal and would keep the old one.
        if (entry != null) {
            for (CacheSpan span : entry.cachedSpans) {
                if (span.position == position) {
                    removeSpan(span);
                    break;
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data, 0, length);
        }
        add(new CacheSpan(key, position, length, file));
    }

    public synchronized void removeSpan(CacheSpan span) {
        CacheEntry entry = contentIndex.get(span.key);
        // An unknown or already-removed span is ignored, so totalBytes is never subtracted twice.
        if (entry == null || !entry.cachedSpans.remove(span)) return;
        totalBytes -= span.length;
        span.file.delete();
        // Once the last span is gone, the key and its directory are dropped as well.
        if (entry.cachedSpans.isEmpty()) {
            contentIndex.remove(span.key);
            span.file.getParentFile().delete();
        }
    }
}
