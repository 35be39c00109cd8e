/*
 * Builds the cache-backed data-source factory used for progressive playback and owns one lazily
 * created media cache, held in a static volatile field. normalizeCacheKey turns URLs into stable
 * keys, so URLs that differ only in the numeric and token path segments share one cache entry;
 * VideoPlayer also uses it to compare URLs. The cache field stays null until getCache runs for the
 * first time.
 */
package app.player;

import androidx.media3.datasource.cache.NoOpCacheEvictor;
import app.cache.MediaCache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.database.StandaloneDatabaseProvider;

public final class MediaPlayerConfig {
  public static final MediaPlayerConfig instance = new MediaPlayerConfig();
  public static volatile MediaCache cache;

  /// Cache key for /hls/ paths: drops the numeric segment and the 43-character
  /// token segment so that only the rest of the path remains.
  public static String normalizeCacheKey(String url) {
    try {
      String path = Uri.parse(url).getPath();
      if (path == null) {
        path = url;
      }
      List<String> parts = StringsKt.split(path, new char[]{'/'}, false, 0);
      // With a leading slash the split yields an empty first element. So "/hls/123/<43
      // chars>/a/v.mp4" gives six parts and returns "/hls/a/v.mp4".
      if (parts.size() >= 6
          && "hls".equals(parts.get(1))
          && StringsKt.toLongOrNull(parts.get(2)) != null
          && parts.get(3).length() == 43) {
        return "/hls/" + CollectionsKt.joinToString(CollectionsKt.drop(parts, 4), "/", "", "", -1, "...", null);
      }
      return path;
    } catch (Throwable ignored) {
    }
    // Any exception while parsing or splitting falls back to the raw URL as the key.
    return url;
  }

  public final CacheDataSource.Factory createPlayerConfig(Context context) {
    CacheDataSource.Factory config = new CacheDataSource.Factory();
    config.cacheReadDataSourceFactory = new FileDataSource.Factory();
    config.cacheKeyFactory = CacheKeyFactory.DEFAULT;
    config.cache = getCache(context);
    // This replaces the DEFAULT key factory assigned above; only this last assignment takes
    // effect.
    config.cacheKeyFactory = new nd.e_2(22);

    DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
    httpFactory.allowCrossProtocolRedirects = true;
    httpFactory.connectTimeoutMs = 8000;
    httpFactory.readTimeoutMs = 8000;

    config.upstreamDataSourceFactory = httpFactory;

    a3.c_2 cacheFactory = new a3.c_2(0);
    cacheFactory.Y = getCache(context);
    config.cacheWriteDataSinkFactory = cacheFactory;

    config.cacheIsReadOnly = false;
    // Both getCache calls in this method return the same instance, because getCache stores the
    // first one it creates.
    config.flags = 2;
    return config;
  }

  /**
   * Synchronized so that concurrent first calls create only one MediaCache; later calls return the
   * stored instance. NoOpCacheEvictor does not evict entries.
   */
  public final synchronized MediaCache getCache(Context context) {
    if (cache != null) {
      return cache;
    }

    final File cacheDir;
    final MediaCache newCache;

    cacheDir = new File(context.getCacheDir(), "motto_media");
    newCache = new MediaCache(cacheDir, new NoOpCacheEvictor(), new StandaloneDatabaseProvider(context.getApplicationContext().getApplicationContext(), "exoplayer_internal.db", null, 1));

    cache = newCache;
    return newCache;

  }
}
