// Stand-in for the media engine's DefaultAnalyticsCollector (ExoPlayer internals): records events; its listener set.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public final java.util.ArrayList<Integer> events = new java.util.ArrayList<>();
    public ListenerSet listeners = new ListenerSet();

    public Object generateCurrentPlayerMediaPeriodEventTime() {
        return this;
    }

    public void sendEvent(Object eventTime, int eventId, d3.c_2 event) {
        events.add(eventId);
    }

    public static class ListenerSet {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
