// Stand-in for the media engine's HLS playlist (ExoPlayer internals): its uri.
package playlist;

public class Playlist {
    public android.net.Uri uri;
}
