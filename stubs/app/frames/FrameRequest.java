// Stand-in for the camera's surface request (CameraX SurfaceRequest): keeps what it is given.
package app.frames;

import android.util.Size;
import android.view.Surface;

import app.callbacks.CallbackAction;
import app.executor.SerialExecutor;
import app.function.ValueConsumer;

import java.util.concurrent.Executor;

public class FrameRequest {
    public Size resolution;
    public final Object lock = new Object();
    public CallbackAction infoListener;
    public SerialExecutor infoExecutor;
    public SurfaceInfo surfaceInfo;
    public boolean primaryOutput;
    public Surface surface;
    public ValueConsumer resultListener;

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        this.surface = surface;
        this.resultListener = resultListener;
    }
}
