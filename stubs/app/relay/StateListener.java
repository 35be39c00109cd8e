// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

public class StateListener {
    public kotlinx.coroutines.flow.Flow<Object> events = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    public final java.util.List<Object> seen = new java.util.ArrayList<>();
}
