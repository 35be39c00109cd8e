package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class j_2 {
    public final Boolean a;
    public final i_2 b;
    public final String c;
    public final String d;
    public final String e;

    public j_2(Boolean a, i_2 b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
