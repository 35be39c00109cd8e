// Stand-in for Media3's media item info in playback stats: a marker.
package player;

public class MediaInfo {
}
