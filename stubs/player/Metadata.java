// Stand-in for Media3's MediaMetadata: a marker.
package player;

public class Metadata {
}
