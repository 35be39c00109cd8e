// Stand-in for a CameraX frame dispatch callback: interface.
package cameraimpl;

public interface FrameDispatcher {
    void onDispatch(FrameInfo frame);
}
