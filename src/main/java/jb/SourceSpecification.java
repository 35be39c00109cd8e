package jb;

/** Image picker message record; fields in wire order. */
public final class SourceSpecification {
    public final imagepicker.SourceType type;
    /**
     * Neither field is checked for null.
     */
    public final SourceCamera camera;

    public SourceSpecification(imagepicker.SourceType type, SourceCamera camera) {
        this.type = type;
        this.camera = camera;
    }
}
