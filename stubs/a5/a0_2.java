// Stand-in for the media engine's filtering playlist parser factory (obfuscated).
package a5;

/**
 * Ignores the wrapped factory and stream keys; Media3's filtering factory applies them.
 */
public final class a0_2 extends androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory {
    public a0_2(androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory factory, java.util.List streamKeys, int tag, boolean flag) {
    }
}
