package app.player;

import a3.s_2;
import app.cache.MediaCache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import z2.r_2;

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
      // A leading slash gives an empty first part, so "hls" sits at index 1, e.g. "/hls/123/<43
      // chars>/a/b.ts" becomes "/hls/a/b.ts".
      List<String> parts = StringsKt.split(path, new char[]{'/'}, false, 0);
      if (parts.size() >= 6
          && "hls".equals(parts.get(1))
          && StringsKt.toLongOrNull(parts.get(2)) != null
          && parts.get(3).length() == 43) {
        // Drops the first four parts (empty, "hls", number, token) and rejoins the rest with "/".
        return "/hls/" + CollectionsKt.joinToString(CollectionsKt.drop(parts, 4), "/", "", "", -1, "...", null);
      }
      return path;
    } catch (Throwable ignored) {
    }
    return url;
  }

  public final a3.e_2 createPlayerConfig(Context context) {
    a3.e_2 config = new a3.e_2();
    config.i0 = new r_2();
    // This value is replaced a few lines below before the config is returned.
    config.k0 = a3.i_2.a;
    config.Z = getCache(context);
    config.k0 = new nd.e_2(22);

    q0.j_2 httpFactory = new q0.j_2();
    httpFactory.Z = true;
    // Both timeouts are set to 8000, presumably milliseconds.
    httpFactory.X = 8000;
    httpFactory.Y = 8000;

    config.l0 = httpFactory;

    a3.c_2 cacheFactory = new a3.c_2(0);
    // Shares the single cache instance with the config's own cache field.
    cacheFactory.Y = getCache(context);
    config.j0 = cacheFactory;

    config.Y = false;
    config.X = 2;
    return config;
  }

  /**
   * Synchronized so that only one cache object is ever built over the "motto_media" directory;
   * later calls return the stored instance.
   */
  public final synchronized MediaCache getCache(Context context) {
    if (cache != null) {
      return cache;
    }

    final File cacheDir;
    final MediaCache newCache;

    cacheDir = new File(context.getCacheDir(), "motto_media");
    newCache = new MediaCache(cacheDir, new s_2(), new y2.a_2(context.getApplicationContext().getApplicationContext(), "exoplayer_internal.db", null, 1));

    cache = newCache;
    return newCache;

  }
}
