// Stand-in for the media engine's HLS playlist tracker (ExoPlayer internals): bundles by uri.
package playlist;

public class PlaylistController {
    public Owner owner = new Owner();

    public static class Owner {
        public final java.util.HashMap bundlesByUri = new java.util.HashMap();
    }
}
