// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

public class DeviceHandle {
    public kotlinx.coroutines.flow.Flow<Object> state = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    public boolean disconnected;

    public void disconnect() {
        disconnected = true;
    }
}
