// Stand-in for the media engine's ExoPlaybackException (ExoPlayer internals).
package c3;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
