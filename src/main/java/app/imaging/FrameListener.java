package app.imaging;

/** Told when a reader has a new image. */
public interface FrameListener {
    /**
     * Receives the reader, not an image; the listener fetches the image from it.
     */
    void onImageAvailable(app.tasks.FrameReaderHandle reader);
}
