// Stand-in for the media engine's MediaItem.LocalConfiguration (obfuscated): uri, cache key, stream keys.
package t2;

public final class s_2 {
    public final android.net.Uri a;
    public final String customCacheKey;
    public final java.util.List c;

    public s_2(android.net.Uri uri, String customCacheKey, f8.s0 streamKeys) {
        this.a = uri;
        this.customCacheKey = customCacheKey;
        this.c = streamKeys;
    }
}
