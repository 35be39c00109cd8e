// Stand-in for CameraX's CameraXConfig.Provider (obfuscated).
package e0;

public interface y_2 {
    z_2 getCameraXConfig();
}
