package app.credentials.errors;

/**
 * A credential failure of an unknown kind.
 */
public final class UnknownCredentialException extends Exception {
}
