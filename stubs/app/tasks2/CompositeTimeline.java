// Stand-in for the media engine's playlist timeline (ExoPlayer internals): child timelines.
package app.tasks2;

public class CompositeTimeline extends media.MediaTimeline {
    public Object[] timelines = new Object[0];

    @Override
    public boolean isEmpty() {
        return timelines.length == 0;
    }
}
