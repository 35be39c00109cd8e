package app.wire.codec;

/**
 * An authorization error for Dart: its kind, message and details.
 */
public final class AuthorizeFailure {
    public final AuthorizeFailureType type;
    public final String message;
    /**
     * Untyped, so it can hold any value the codec carries, including null.
     */
    public final Object details;

    public AuthorizeFailure(AuthorizeFailureType type, String message, Object details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
