// Stand-in for CameraX's CameraXConfig (obfuscated): type only.
package e0;

public class z_2 {
}
