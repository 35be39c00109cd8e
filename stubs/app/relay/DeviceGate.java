// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

public class DeviceGate {
    public DeviceHandle device = new DeviceHandle();
    public java.util.concurrent.Semaphore permit = new java.util.concurrent.Semaphore(0);
}
