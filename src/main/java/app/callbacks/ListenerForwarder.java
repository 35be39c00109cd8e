package app.callbacks;

import app.imaging.FrameListener;
import app.tasks.FrameReaderHandle;

/** Passes an image-available call on to a listener, naming the owner as the reader. */
public final class ListenerForwarder implements FrameListener {
    public final int kind;
    public final Object owner;
    public final FrameListener listener;

    public ListenerForwarder(int kind, Object owner, FrameListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(FrameReaderHandle reader) {
        // The reader argument is ignored. The owner is passed instead and must be a
        // FrameReaderHandle, or the cast throws.
        listener.onImageAvailable((FrameReaderHandle) owner);
    }
}
