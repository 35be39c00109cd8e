// Stand-in for the media engine's analytics collector (ExoPlayer internals): records sent events.
package support;

public class AnalyticsCollector {
    public PeriodTracker periodTracker = new PeriodTracker();
    public final java.util.ArrayList<Integer> sent = new java.util.ArrayList<>();
    public w2.t_2 h;

    public Object createEventTime(source.PeriodId periodId) {
        return periodId;
    }

    public void sendEvent(Object eventTime, int eventId, com.google.gson.internal.h listenerEvent) {
        sent.add(eventId);
    }

    public static class PeriodTracker {
        public Object currentPeriodId;
    }
}
