package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class l_2 {
    public final y_2 a;

    public l_2(y_2 a) {
        this.a = a;
    }
}
