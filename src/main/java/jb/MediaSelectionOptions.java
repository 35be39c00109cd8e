package jb;

/** Image picker message record; fields in wire order. */
public final class MediaSelectionOptions {
    public final ImageSelectionOptions imageSelectionOptions;

    /**
     * Wraps one ImageSelectionOptions, and null is not rejected.
     */
    public MediaSelectionOptions(ImageSelectionOptions imageSelectionOptions) {
        this.imageSelectionOptions = imageSelectionOptions;
    }
}
