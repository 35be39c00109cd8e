// Stand-in for Tink's SecretBytes: a private copy of key bytes.
package com.google.crypto.tink.util;

public final class SecretBytes {
    public final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Tink's copyFrom also takes a SecretKeyAccess argument, which this stub lacks.
     */
    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }
}
