// Stand-in for Media3's AnalyticsCollector: keeps the last event it was sent.
package analytics;

import app.analytics.EventTime;
import app.source.MediaPeriodKey;

public class AnalyticsCollector {
    public final PeriodTracker tracker = new PeriodTracker();
    public int lastEventId = -1;
    public Object lastEvent;

    public EventTime eventTimeFor(MediaPeriodKey period) {
        return new EventTime(period);
    }

    public void send(EventTime time, int eventId, Object event) {
        lastEventId = eventId;
        lastEvent = event;
    }
}
