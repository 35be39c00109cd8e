// Stand-in for the camera's surface-result callback (CameraX processing): releases the surface and texture.
package app.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.frames.FrameRequest;
import app.function.ValueConsumer;

public final class SurfaceCallback implements ValueConsumer {
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCallback(PreviewSession session, FrameRequest request, SurfaceTexture texture, Surface surface) {
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
