// Stand-in for the media engine's HlsMediaSource: reads nothing.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.source.BaseMediaSource;

public final class HlsMediaSource extends BaseMediaSource {
    public final o1.h dataSourceFactory;

    public HlsMediaSource(androidx.media3.common.MediaItem mediaItem, o1.h dataSourceFactory, DefaultHlsExtractorFactory extractorFactory, k7.j_2 compositeFactory, f3.g_2 drm, k7.j_2 loadErrorPolicy, DefaultHlsPlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Stand-in for HlsMediaSource.Factory (fields as the code names them). */
    public static final class Factory {
        public final o1.h dataSourceFactory;
        public DefaultHlsExtractorFactory a;
        public boolean b;
        public HlsPlaylistParserFactory c = new HlsPlaylistParserFactory();
        public Object d = new Object();
        public k7.j_2 e = new k7.j_2(0);
        public Object f = new Object();
        public k7.j_2 g = new k7.j_2(0);
        public boolean h;
        public int i = 1;
        public long j = -9223372036854775807L;

        public Factory(o1.h dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
