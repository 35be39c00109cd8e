// Stand-in for the camera's dual-surface result callback (CameraX processing): releases the surface and texture.
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.function.ValueConsumer;

public final class VideoCallback implements ValueConsumer {
    public final SurfaceTexture texture;
    public final Surface surface;

    public VideoCallback(VideoSession session, SurfaceTexture texture, Surface surface) {
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
