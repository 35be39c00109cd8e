package app.util;

/** Integer encoding of a protobuf field. */
public enum Visibility {
    /**
     * The only constant, and the one every FieldTag in the encoders is given.
     */
    DEFAULT
}
