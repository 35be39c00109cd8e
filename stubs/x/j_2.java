// Stand-in for camera-pipe's CameraGraph.Config (obfuscated).
package x;

public class j_2 {
}
