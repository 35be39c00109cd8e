// Stand-in for a media-engine listener event (obfuscated; tag 18: the player release timed out).
package app.core;

public final class k_2 implements events.EventConsumer {
    public final int tag;

    public k_2(int tag) {
        this.tag = tag;
    }

    public static void q(Throwable error) {
        throw new RuntimeException(error);
    }

    public void consume(Object listener) {
        ((androidx.media3.common.Player.Listener) listener).onPlayerError(new androidx.media3.common.PlaybackException("Player release timed out.", null, 1003));
    }
}
