package jb;

/** Image picker message record; fields in wire order. */
public final class SourceSpecification {
    public final imagepicker.SourceType a;
    public final SourceCamera b;

    public SourceSpecification(imagepicker.SourceType a, SourceCamera b) {
        this.a = a;
        this.b = b;
    }
}
