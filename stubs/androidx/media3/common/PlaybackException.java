// Stand-in for the media engine's PlaybackException: the error code.
package androidx.media3.common;

public class PlaybackException extends player.PlaybackError {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
