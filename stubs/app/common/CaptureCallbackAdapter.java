// Stand-in for the camera's capture-callback executor wrapper (camera2 plumbing): holds the wrapped callback.
package app.common;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackAdapter {
    public CameraCaptureSession.CaptureCallback callback;
}
