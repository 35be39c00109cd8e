package app.encoding;

/**
 * Writes the fields of a value into a writer context.
 */
public interface ObjectWriter {

    /**
     * Both arguments are untyped, so an implementer casts them to the types it writes.
     */
    void write(Object value, Object context);
}
