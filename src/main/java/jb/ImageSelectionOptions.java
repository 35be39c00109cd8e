package jb;

/** Image selection options: max width, max height, quality. */
public final class ImageSelectionOptions {
    public final Double a;
    public final Double b;
    public final long c;

    public ImageSelectionOptions(Double a, Double b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
