// Stand-in for CameraX's UseCaseConfig.Builder (obfuscated).
package k0;

public interface m2_2 {
    Object b();
}
