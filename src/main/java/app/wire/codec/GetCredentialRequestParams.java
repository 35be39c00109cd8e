package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialRequestParams {
    public final Boolean a;
    public final GetCredentialRequestGoogleIdOptionParams b;
    public final String c;
    public final String d;
    public final String e;

    /**
     * Arguments follow field order a to e. b is the nested Google ID option record and may be
     * null.
     */
    public GetCredentialRequestParams(Boolean a, GetCredentialRequestGoogleIdOptionParams b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
