// Stand-in for Media3's LoadControl as the player builder's supplier returns it: interface.
package playback;

public interface PlaybackComponent {
}
