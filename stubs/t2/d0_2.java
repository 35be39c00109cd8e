// Stand-in for the media engine's PlaybackException (obfuscated): X is the error code.
package t2;

public class d0_2 extends player.PlaybackError {
    public final int X;

    public d0_2(String message, Throwable cause, int code) {
        super(message, cause);
        this.X = code;
    }
}
