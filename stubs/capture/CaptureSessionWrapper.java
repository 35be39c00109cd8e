// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

public final class CaptureSessionWrapper extends CameraCaptureSession {
    public android.hardware.camera2.CameraDevice getDevice() { return null; }
    public void prepare(Surface s) {}
    public void prepare(int n, Surface s) {}
    public void tearDown(Surface s) {}
    public void finalizeOutputConfigurations(List<android.hardware.camera2.params.OutputConfiguration> l) {}
    /**
     * Sends nothing; a real session returns the new sequence id.
     */
    public int capture(CaptureRequest r, CaptureCallback c, Handler h) { return 0; }
    public int captureBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { return 0; }
    public int setRepeatingRequest(CaptureRequest r, CaptureCallback c, Handler h) { return 0; }
    public int setRepeatingBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { return 0; }
    public void stopRepeating() {}
    public void abortCaptures() {}
    public boolean isReprocessable() { return false; }
    public Surface getInputSurface() { return null; }
    public void close() {}
}
