package app.wire.codec;

/** Sign-in message record; fields in wire order. */
public final class PlatformAuthorizationResult {
    public final String a;
    public final String b;
    /**
     * Raw list held by reference, so later changes by the caller show through here.
     */
    public final java.util.List c;

    public PlatformAuthorizationResult(String a, String b, java.util.List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
