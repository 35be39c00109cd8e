package app.encoding;

/**
 * Where an {@link ObjectWriter} writes a value's fields.
 */
public interface WriterContext {
}
