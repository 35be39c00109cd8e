// Stand-in for CameraX's ProcessCameraProvider (camera): CameraX, repository and context.
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    public e0.x_2 f;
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
