// Stand-in for the camera engine (camera2 pipeline relay manager): plain, keeps state only.
package app.relay;

public class RelaySession {
    public kotlinx.coroutines.flow.Flow<Object> events = kotlinx.coroutines.flow.FlowKt.emptyFlow();
}
