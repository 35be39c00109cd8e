// Stand-in for the media engine's HLS media playlist bundle (ExoPlayer internals): records refresh and load.
package tracking;

public class PlaylistBundle {
    public boolean loadPending;
    public boolean refreshed;
    public android.net.Uri loaded;

    public void refresh(boolean allowDeltaUpdates) {
        refreshed = true;
    }

    public void load(android.net.Uri uri) {
        loaded = uri;
    }
}
