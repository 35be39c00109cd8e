// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package tracing;

public final class TraceNames {
    public static String label(String cameraId) {
        return "Camera-" + cameraId;
    }
}
