// Stand-in for the camera's GL renderer (CameraX OpenGlRenderer): keeps state only.
package app.preview;

import android.view.Surface;

import java.util.ArrayList;

public class PreviewConfig {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    public final ArrayList<Surface> surfaces = new ArrayList<>();

    public void attachSurface(Surface surface) {
        surfaces.add(surface);
    }
}
