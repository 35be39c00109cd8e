// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package nodes;

public final class ProcessorNode {
    public Object processor;
}
