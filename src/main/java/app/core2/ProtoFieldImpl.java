package app.core2;

public final class ProtoFieldImpl implements ProtoField {
    /**
     * The field number in the message; the writers pass tags starting at 1.
     */
    public final int tag;
    public final NumberEncoding encoding;

    public ProtoFieldImpl(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
