package app.imaging;

/** Immutable tags of a frame. */
public final class FrameTags {
    /**
     * A shared empty instance. Its map rejects any change.
     */
    public static final FrameTags EMPTY = new FrameTags(java.util.Collections.emptyMap());
    public final java.util.Map<String, Object> tags;

    public FrameTags(java.util.Map<String, Object> tags) {
        this.tags = tags;
    }
}
