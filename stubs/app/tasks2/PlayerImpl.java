// Stand-in for the media engine's player (ExoPlayer internals): keeps state only.
package app.tasks2;

import app.config.ConfigHolder;

public final class PlayerImpl {
    public ConfigHolder videoSize;
    public ListenerSet listeners;
    public analytics.AnalyticsCollector analytics;
}
