// Stand-in for the camera's dual GL renderer (CameraX DualOpenGlRenderer): keeps state only.
package app.video;

import android.view.Surface;

import java.util.ArrayList;

public class VideoConfig {
    public boolean initialized;
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;
    public final ArrayList<Surface> surfaces = new ArrayList<>();

    public void attachSurface(Surface surface) {
        surfaces.add(surface);
    }
}
