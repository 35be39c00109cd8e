// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package camera;

public final class DualProcessorNode {
    public Object processor;
}
