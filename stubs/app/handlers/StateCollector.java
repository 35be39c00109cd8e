// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.handlers;

public class StateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final app.relay.StateListener listener;

    public StateCollector(int kind, app.relay.StateListener listener) {
        this.listener = listener;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        listener.seen.add(value);
        return kotlin.Unit.INSTANCE;
    }
}
