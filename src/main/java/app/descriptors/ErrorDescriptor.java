package app.descriptors;

import app.credentials.request.CredentialRequest;

/**
 * A DOM error picked by kind; its type string names it.
 */
public final class ErrorDescriptor extends CredentialRequest {
    private static final String[] NAMES = {"ABORT", "CONSTRAINT", null, "DATA", "ENCODING", null, null, null, null, null,
            "INVALID_STATE", null, "NETWORK", null, "NOT_ALLOWED", null, "ATTESTATION_NOT_PRIVATE", "NOT_SUPPORTED", null,
            null, null, null, "SECURITY", null, "TIMEOUT", null, "UNKNOWN"};
    public final int kind;

    public ErrorDescriptor(int kind) {
        // kind indexes NAMES and must be 0 to 26. For example, kind 24 gives
        // androidx.credentials.TYPE_TIMEOUT_ERROR.
        super("androidx.credentials.TYPE_" + NAMES[kind] + "_ERROR");
        this.kind = kind;
    }
}
