package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class GetCredentialRequestGoogleIdOptionParams {
    /**
     * Boxed, so each flag may be null as well as true or false.
     */
    public final Boolean a;
    public final Boolean b;

    public GetCredentialRequestGoogleIdOptionParams(Boolean a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}
