// Stand-in for the media engine's listener set (ExoPlayer internals): delivers each event to the listeners at once and keeps the last one sent.
package app.tasks2;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public int lastEventFlag = -1;
    public Object lastEvent;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void d() {
        listeners.clear();
    }

    public void sendEvent(int eventFlag, Object event) {
        lastEventFlag = eventFlag;
        lastEvent = event;
        if (event instanceof events.EventConsumer) {
            for (Object listener : listeners) {
                ((events.EventConsumer) event).consume(listener);
            }
        }
    }
}
