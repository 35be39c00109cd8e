package jb;

/** Image picker message record; fields in wire order. */
public final class MediaSelectionOptions {
    public final ImageSelectionOptions a;

    public MediaSelectionOptions(ImageSelectionOptions a) {
        this.a = a;
    }
}
