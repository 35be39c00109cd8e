package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class PlatformAuthorizationRequest {
    /**
     * Raw List with an unchecked element type. It is kept by reference, not copied.
     */
    public final java.util.List a;
    public final String b;
    public final String c;
    public final String d;

    public PlatformAuthorizationRequest(java.util.List a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
