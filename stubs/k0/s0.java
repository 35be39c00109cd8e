// Stand-in for CameraX's Config; plain.
package k0;

public class s0 {
}
