package app.util;

/** A protobuf field's tag number and its integer encoding. */
public final class FieldTag {
    public final int tag;
    public final Visibility encoding;

    /**
     * Both values are stored as given. The encoders pass these tags to ProtoBuilder.descriptor.
     */
    public FieldTag(int tag, Visibility encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
