package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialSuccess {
    /**
     * Stored as given, with no null check.
     */
    public final PlatformGoogleIdTokenCredential credential;

    public GetCredentialSuccess(PlatformGoogleIdTokenCredential credential) {
        this.credential = credential;
    }
}
