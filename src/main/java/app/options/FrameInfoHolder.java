package app.options;

/** Holds the capture info that a rewrapped frame reports. */
public final class FrameInfoHolder {
    /**
     * This is final, so a rewrapped frame always reports the info it was built with.
     */
    public final app.metadata.FrameInfo info;

    public FrameInfoHolder(app.metadata.FrameInfo info) {
        this.info = info;
    }
}
