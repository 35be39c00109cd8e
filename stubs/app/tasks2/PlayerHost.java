// Stand-in for the media engine's player interface (ExoPlayer internals): keeps its timeline only.
package app.tasks2;

public class PlayerHost {
    public media.MediaTimeline timeline;

    public media.MediaTimeline currentTimeline() {
        return timeline;
    }
}
