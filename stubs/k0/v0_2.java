// Stand-in for a CameraX internal closeable (obfuscated).
package k0;

public interface v0_2 {
    void b();
}
