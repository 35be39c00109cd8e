// Stand-in for CameraX's lifecycle camera provider (camera): CameraX, repository and context.
package app.core;

public class g_2 {
    public Object f;
    public Object g;
    public Object i;
    public android.content.Context context;

    public void p() {
    }

    public void k(e0.x_2 cameraX, android.content.Context context) {
        this.f = cameraX;
        this.context = context;
    }
}
