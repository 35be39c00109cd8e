// Stand-in for the media engine's HLS playlist parser factory.
package androidx.media3.exoplayer.hls.playlist;

public class HlsPlaylistParserFactory {
}
