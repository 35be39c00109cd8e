package app.camera;

/** A camera image: its size and its capture info. */
public interface Frame {
    int getWidth();

    int getHeight();

    app.metadata.FrameInfo getFrameInfo();
}
