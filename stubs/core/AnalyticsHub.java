// Stand-in for the media engine's analytics collector (ExoPlayer internals): holds its tracker and player.
package core;

public final class AnalyticsHub {
    public com.google.crypto.tink.internal.t_2 queueTracker;
    public app.tasks2.PlayerHost playerHost;
}
