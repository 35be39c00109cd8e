// Stand-in for the media engine's DefaultAnalyticsCollector (ExoPlayer internals): records sent events; its listener set, period tracker and handler.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public final java.util.ArrayList<Integer> events = new java.util.ArrayList<>();
    public ListenerSet listeners = new ListenerSet();
    public PeriodTracker periodTracker = new PeriodTracker();
    public androidx.media3.common.util.SystemHandlerWrapper handler;

    public Object generateCurrentPlayerMediaPeriodEventTime() {
        return this;
    }

    public Object createEventTime(source.PeriodId periodId) {
        return periodId;
    }

    /**
     * Only records the id in this stub; no listener is called, unlike the real collector.
     */
    public void sendEvent(Object eventTime, int eventId, Object event) {
        events.add(eventId);
    }

    public static class ListenerSet {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public static class PeriodTracker {
        public Object currentPeriodId;
    }
}
