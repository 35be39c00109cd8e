// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package k0;

public interface e1_2 {
    void e(f1_2 imageReader);
}
