// Stand-in for the camera engine (camera2 pipeline relay manager): plain, keeps state only.
package app.relay;

import java.util.ArrayList;
import java.util.List;

import state.RelayState;

public class RelayManager {
    public final Object lock = new Object();
    public boolean stopped;
    public RelayState state = RelayState.IDLE;
    public kotlinx.coroutines.Job worker = kotlinx.coroutines.JobKt.Job(null);
    public int restarts;
    public final Services services = new Services();
    public RelaySession session;
    public CacheTimer cacheTimer;
    public final List<Object> received = new ArrayList<>();

    public static final class Services {
        public kotlinx.coroutines.flow.Flow<Object> dispatcher = kotlinx.coroutines.flow.FlowKt.emptyFlow();
        public kotlinx.coroutines.flow.Flow<Object> gateway = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    public boolean isStopped() {
        return stopped;
    }

    public static void reset(RelayManager manager) {
        manager.state = RelayState.IDLE;
    }

    public void start() {
        restarts++;
        state = RelayState.RUNNING;
        worker = kotlinx.coroutines.JobKt.Job(null);
    }

    public void onSessionEvent(Object value, CacheTimer timer) {
        received.add(value);
    }
}
