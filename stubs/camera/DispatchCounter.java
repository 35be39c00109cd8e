// Stand-in for CameraX's frame dispatch counter: counts pending frames and keeps the last one handled.
package camera;

public class DispatchCounter {
    public final Object lock = new Object();
    public int pendingCount;
    public cameraimpl.FrameInfo lastFrame;

    public void handleFrame(cameraimpl.FrameInfo frame) {
        lastFrame = frame;
    }
}
