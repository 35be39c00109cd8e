// Stand-in for the media engine's DefaultHlsPlaylistTracker.
package androidx.media3.exoplayer.hls.playlist;

public final class DefaultHlsPlaylistTracker {
    public DefaultHlsPlaylistTracker(o1.h dataSourceFactory, k7.j_2 loadErrorPolicy, HlsPlaylistParserFactory parserFactory) {
    }
}
