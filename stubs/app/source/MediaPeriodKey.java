// Stand-in for the media engine's media period id (ExoPlayer internals): a marker.
package app.source;

public class MediaPeriodKey {
}
