// Stand-in for the media engine's MediaItem and its parts.
package androidx.media3.common;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration localConfiguration, LiveConfiguration live, MediaMetadata metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    /** Stand-in for MediaItem.ClippingProperties. */
    public static final class ClippingProperties {
        public ClippingProperties(r4.a_2 builder) {
        }
    }

    /** Stand-in for MediaItem.LiveConfiguration. */
    public static final class LiveConfiguration {
        public LiveConfiguration(Builder builder) {
        }

        /** Stand-in for MediaItem.LiveConfiguration.Builder. */
        public static final class Builder {
        }
    }

    /** Stand-in for MediaItem.LocalConfiguration: uri, cache key, stream keys. */
    public static final class LocalConfiguration {
        public final android.net.Uri uri;
        public final String customCacheKey;
        public final java.util.List streamKeys;

        public LocalConfiguration(android.net.Uri uri, String customCacheKey, f8.s0 streamKeys) {
            this.uri = uri;
            this.customCacheKey = customCacheKey;
            this.streamKeys = streamKeys;
        }
    }

    /** Stand-in for MediaItem.RequestMetadata. */
    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
