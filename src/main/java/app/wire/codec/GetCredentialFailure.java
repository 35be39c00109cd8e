package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialFailure {
    public final GetCredentialFailureType a;
    public final String b;
    public final String c;

    public GetCredentialFailure(GetCredentialFailureType a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
