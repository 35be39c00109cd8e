package app.credentials.exceptions;

/**
 * A credential failure named by a type string.
 */
public final class TypedCredentialException extends Exception {
    public final String type;

    /**
     * Note the order: message first, then type.
     */
    public TypedCredentialException(String message, String type) {
        super(message);
        this.type = type;
    }
}
