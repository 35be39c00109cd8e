package app.credentials.request;

/**
 * A DOM error of a credential request, named by its type string.
 */
public class CredentialRequest {
    /**
     * Names the DOM error kind; the class holds nothing else.
     */
    public final String type;

    public CredentialRequest(String type) {
        this.type = type;
    }
}
