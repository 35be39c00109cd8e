package app.camera;

/** The scanner's start parameters, answered to a successful start. */
public final class FrameData {
    public long textureId;
    public double width;
    public double height;
    public String naturalDeviceOrientation;
    public boolean handlesCropAndRotation;
    public int sensorOrientation;
    public int currentTorchState;
    public int numberOfCameras;
    /**
     * Boxed, so it can be null, while the other fields default to zero, false or null.
     */
    public Integer cameraDirection;
}
