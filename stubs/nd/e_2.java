// Stand-in for the app's cache-key lambda (obfuscated, tag 22): the data spec's key, else the normalized url.
package nd;

import app.datasource.DataSpec;
import app.player.MediaPlayerConfig;

public final class e_2 implements androidx.media3.datasource.cache.CacheKeyFactory {
    public final int tag;

    public e_2(int tag) {
        this.tag = tag;
    }

    /** Tink's outlined argument check (merged here): throws IllegalArgumentException. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public String buildCacheKey(DataSpec spec) {
        return spec.key != null ? spec.key : MediaPlayerConfig.normalizeCacheKey(spec.uri.toString());
    }

    /** Kotlin's outlined state check (merged here): throws IllegalStateException. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
