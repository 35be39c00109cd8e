// Stand-in for the media engine's analytics event time (ExoPlayer internals): keeps its period.
package app.analytics;

public final class EventTime {
    public final Object period;

    public EventTime(Object period) {
        this.period = period;
    }
}
