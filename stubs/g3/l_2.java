// Stand-in for the media engine's HlsMediaSource (obfuscated): reads nothing.
package g3;

public final class l_2 extends m3.a_2 {
    public final o1.h dataSourceFactory;

    public l_2(androidx.media3.common.MediaItem mediaItem, o1.h dataSourceFactory, b_2 extractorFactory, k7.j_2 compositeFactory, f3.g_2 drm, k7.j_2 loadErrorPolicy, h3.c_2 playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }
}
