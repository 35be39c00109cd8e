package jb;

/**
 * Pairs an ImagePickerDelegate with a mode number telling ScanCompletedListener which completion
 * path to take.
 */
public final class PathReadyListener {
    /**
     * 0 resizes on completion, and every other value skips resizing.
     */
    public final int mode;
    public final ImagePickerDelegate delegate;

    public PathReadyListener(ImagePickerDelegate imagePickerDelegate, int mode) {
        this.mode = mode;
        this.delegate = imagePickerDelegate;
    }
}
