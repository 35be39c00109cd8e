// Stand-in for the media engine's Player, for its Listener: first frame, error, video size, state.
package androidx.media3.common;

public interface Player {
    interface Listener extends player.PlayerListener {
        default void onRenderedFirstFrame() {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onVideoSizeChanged(app.media.VideoSize videoSize) {
        }

        default void onPlaybackStateChanged(int state) {
        }
    }
}
