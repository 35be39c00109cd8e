package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class f_2 {
    public final h a;
    public final String b;
    public final String c;

    public f_2(h a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
