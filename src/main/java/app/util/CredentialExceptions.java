/*
 * Turns a failure from creating a credential into a new exception chosen by the cause's type; the
 * cause itself is not attached to the result.
 */
package app.util;

import app.credentials.errors.UnknownCredentialException;
import app.credentials.exceptions.CredentialRequestException;
import app.credentials.exceptions.TypedCredentialException;
import app.store.PageStore;

public abstract class CredentialExceptions {
    /**
     * A TypedCredentialException cause gives a new one whose type is the DOM-exception prefix plus
     * the request type. A CredentialRequestException cause gives a new one built from the request.
     * Any other cause throws UnknownCredentialException.
     */
    public static final Exception toCredentialException(app.credentials.request.CredentialRequest createCredentialRequest, String message, Exception cause) {
        try {
            if (cause instanceof TypedCredentialException) {
                String type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(createCredentialRequest.type);
                TypedCredentialException typedCredentialException = new TypedCredentialException(message, type);
                if (type.length() <= 0) {
                    PageStore.fail("type must not be empty");
                    throw null;
                } else {
                    return typedCredentialException;
                }
            } else if (cause instanceof CredentialRequestException) {
                return new CredentialRequestException(createCredentialRequest, message);
            } else {
                throw new UnknownCredentialException();
            }
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Throws the given throwable as it is, checked or not, without wrapping it. The declared
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
