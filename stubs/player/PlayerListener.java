// Stand-in for Media3's Player.Listener: every callback does nothing unless overridden.
package player;

public interface PlayerListener {
    default void onError(PlaybackError error) {
    }

    default void onStateChanged(PlayerState state) {
    }

    default void onTextGroup(text.TextGroup group) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onListUpdate(java.util.List list) {
    }
}
