// Stand-in for media3's CacheKeyFactory: the data spec's key, else its uri.
package androidx.media3.datasource.cache;

import app.datasource.DataSpec;

public interface CacheKeyFactory {
    CacheKeyFactory DEFAULT = spec -> spec.key != null ? spec.key : spec.uri.toString();

    String buildCacheKey(DataSpec spec);
}
