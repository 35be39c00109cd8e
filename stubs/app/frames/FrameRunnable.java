// Stand-in for the camera's transformation-info delivery (CameraX processing): does nothing when run.
package app.frames;

import app.callbacks.CallbackAction;

public final class FrameRunnable implements Runnable {
    public final CallbackAction listener;
    public final SurfaceInfo info;

    public FrameRunnable(CallbackAction listener, SurfaceInfo info, int kind) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
    }
}
