package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialFailure {
    public final GetCredentialFailureType type;
    public final String message;
    /**
     * A String here, unlike the Object details of AuthorizeFailure.
     */
    public final String details;

    public GetCredentialFailure(GetCredentialFailureType type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
