// Stand-in for the media engine's media source holder (ExoPlayer internals): its timeline.
package app.tasks2;

public class ServiceClient {
    public media.MediaTimeline timeline;
}
