// Stand-in for CameraX's ReadableConfig holder interface: the config.
package k0;

public interface r1_2 {
    s0 v();
}
