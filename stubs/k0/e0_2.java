// Stand-in for CameraX's CameraInternal (obfuscated).
package k0;

public interface e0_2 {
    Object o();
}
