package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialSuccess {
    public final PlatformGoogleIdTokenCredential a;

    public GetCredentialSuccess(PlatformGoogleIdTokenCredential a) {
        this.a = a;
    }
}
