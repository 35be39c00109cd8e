package app.wire.codec;

/** Wire enum; a() is its raw code. */
public enum GetCredentialFailureType {
    UNEXPECTED_CREDENTIAL_TYPE, MISSING_SERVER_CLIENT_ID, INTERRUPTED, CANCELED, NO_CREDENTIAL, PROVIDER_CONFIGURATION_ISSUE, UNSUPPORTED, UNKNOWN;

    public static final Object Companion = new Object();

    public int a() {
        // The ordinal is the wire code: UNEXPECTED_CREDENTIAL_TYPE is 0 and UNKNOWN is 7. Add new
        // constants only at the end.
        return ordinal();
    }
}
