package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class x_2 {
    public final String a;
    public final String b;
    public final java.util.List c;

    public x_2(String a, String b, java.util.List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
