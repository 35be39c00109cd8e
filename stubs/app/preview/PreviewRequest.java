// Stand-in for the camera's surface output (CameraX SurfaceOutput): hands out one Surface.
package app.preview;

import android.view.Surface;

import app.deferred.DeferredAction;

import java.util.concurrent.Executor;

public class PreviewRequest {
    public Surface surface;

    public Surface requestSurface(Executor executor, DeferredAction onClose) {
        return surface;
    }

    public boolean closed;

    public void close() {
        closed = true;
    }
}
