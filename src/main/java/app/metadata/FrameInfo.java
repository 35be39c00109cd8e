package app.metadata;

/** Capture info of a frame: tag bundle and timestamp. */
public final class FrameInfo {
    /**
     * tagBundle is kept untyped beside the typed tags, and both are stored as given.
     */
    public final Object tagBundle;
    public final app.imaging.FrameTags tags;
    public final long timestamp;

    public FrameInfo(Object tagBundle, app.imaging.FrameTags tags, long timestamp) {
        this.tagBundle = tagBundle;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
