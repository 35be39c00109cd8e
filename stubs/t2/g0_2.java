// Stand-in for the media engine's Player.Listener (obfuscated): first frame, error, video size, state.
package t2;

public interface g0_2 extends player.PlayerListener {
    default void i() {
    }

    default void o(d0_2 error) {
    }

    default void r(app.media.VideoSize videoSize) {
    }

    default void s(int state) {
    }
}
