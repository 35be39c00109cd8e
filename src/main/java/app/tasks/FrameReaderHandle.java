package app.tasks;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.camera.Frame;
import app.imaging.FrameListener;

/** An image reader that hands out camera frames. */
public interface FrameReaderHandle {
    Frame acquireLatestImage();

    Frame acquireNextImage();

    /**
     * Listener callbacks run on the given executor.
     */
    void setImageListener(FrameListener listener, Executor executor);

    void close();

    int getMaxImages();

    void flush();

    int getImageFormat();

    int getHeight();

    int getWidth();

    Surface getSurface();
}
