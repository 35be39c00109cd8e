package app.camera;

import android.util.Size;

/** A frame that reports its own size and capture info over an inner frame. */
public final class SettableFrame implements Frame {
    public final Frame frame;
    public final Size size;
    public final app.options.FrameInfoHolder info;

    public SettableFrame(Frame frame, Size size, app.options.FrameInfoHolder info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    /**
     * Width and height come from the size given here, never from the inner frame.
     */
    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public app.metadata.FrameInfo getFrameInfo() {
        // Read from the holder on each call rather than copied at construction.
        return info.info;
    }
}
