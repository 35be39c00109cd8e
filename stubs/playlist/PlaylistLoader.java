// Stand-in for the media engine's HLS playlist loader (ExoPlayer internals): its holder.
package playlist;

public class PlaylistLoader {
    public resources.ResourceHolder holder;
}
