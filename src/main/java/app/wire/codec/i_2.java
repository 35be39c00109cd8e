package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class i_2 {
    public final Boolean a;
    public final Boolean b;

    public i_2(Boolean a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}
