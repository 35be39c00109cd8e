package app.credentials.exceptions;

import app.credentials.request.CredentialRequest;

/**
 * A credential failure that carries its DOM error.
 */
public final class CredentialRequestException extends Exception {
    /**
     * The DOM error, kept apart from the message.
     */
    public final CredentialRequest domError;

    public CredentialRequestException(CredentialRequest domError, String message) {
        super(message);
        this.domError = domError;
    }
}
