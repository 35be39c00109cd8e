// Stand-in for the camera engine (camera2 pipeline relay manager): plain, keeps state only.
package app.relay;

public class RelayTask implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final RelayManager manager;

    public RelayTask(RelayManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        manager.received.add(value);
        return kotlin.Unit.INSTANCE;
    }
}
