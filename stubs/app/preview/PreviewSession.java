// Stand-in for the camera's surface processor (CameraX DefaultSurfaceProcessor): keeps state only.
package app.preview;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import app.executor.SerialExecutor;

import java.util.HashMap;
import java.util.Map;

public class PreviewSession implements SurfaceTexture.OnFrameAvailableListener {
    public SerialExecutor executor = new SerialExecutor();
    public PreviewConfig config = new PreviewConfig();
    public final Map surfaces = new HashMap();
    public int inputCount;
    public Handler handler;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    public void execute(Runnable task, Runnable onFailure) {
        task.run();
    }
}
