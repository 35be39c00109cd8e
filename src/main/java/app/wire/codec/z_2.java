package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class z_2 {
    public final String a;
    public final java.util.List b;

    /**
     * The list is kept by reference, and null is accepted for either field.
     */
    public z_2(String a, java.util.List b) {
        this.a = a;
        this.b = b;
    }
}
