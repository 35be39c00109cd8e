// Stand-in for the camera's dual surface processor (CameraX DualSurfaceProcessor): keeps state only.
package app.video;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import app.executor.SerialExecutor;

import java.util.HashMap;
import java.util.Map;

public class VideoSession implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public VideoConfig config = new VideoConfig();
    public SerialExecutor executor = new SerialExecutor();
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public Handler handler;
    public final Map surfaces = new HashMap();

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * Runs inline here; CameraX posts to its GL executor.
     */
    public void execute(Runnable task, Runnable onFailure) {
        task.run();
    }
}
