package jb;

/** Image selection options: max width, max height, quality. */
public final class ImageSelectionOptions {
    public final Double maxWidth;
    public final Double maxHeight;
    /**
     * A primitive long, narrowed to int when it is passed to the resizer.
     */
    public final long quality;

    public ImageSelectionOptions(Double maxWidth, Double maxHeight, long quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }
}
