// Stand-in for CameraX's ImageReaderProxy: hands out the latest image.
package k0;

public interface f1_2 {
    AutoCloseable acquireLatestImage();
}
