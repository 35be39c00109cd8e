package jb;

/** Image picker message record; fields in wire order. */
public final class z_2 {
    public final imagepicker.b0_2 a;
    public final y_2 b;

    public z_2(imagepicker.b0_2 a, y_2 b) {
        this.a = a;
        this.b = b;
    }
}
