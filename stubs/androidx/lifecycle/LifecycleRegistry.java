// Stand-in for androidx.lifecycle's LifecycleRegistry: keeps the state and the handled events.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public State state = State.INITIALIZED;
    public final java.util.ArrayList<Event> events = new java.util.ArrayList<>();

    public void handleLifecycleEvent(Event event) {
        events.add(event);
        state = event.getTargetState();
    }

    /**
     * Observers are dropped in this stub, so no events reach them; the real registry keeps and
     * notifies them.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
