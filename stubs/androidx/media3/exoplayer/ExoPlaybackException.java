// Stand-in for the media engine's ExoPlaybackException (ExoPlayer internals).
package androidx.media3.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
