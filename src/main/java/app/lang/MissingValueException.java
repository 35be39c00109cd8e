package app.lang;

/**
 * Thrown when a value that must be there is missing.
 */
public final class MissingValueException extends NullPointerException {
}
