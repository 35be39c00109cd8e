// Stand-in for the media engine's queue-update source (ExoPlayer internals): holds its collector.
package app.tasks2;

public final class QueueUpdateSource {
    public core.AnalyticsHub collector;
}
