// Stand-in for a CameraX marker interface (obfuscated).
package s;

public interface k_2 {
}
