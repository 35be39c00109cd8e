// Stand-in for Tink's AesCtrHmacAeadProtoSerialization converters: hash type, and output prefix to variant (shared by the AEAD key types).
package com.google.crypto.tink.aead;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadProtoSerialization {
    private static final String[] HASHES = {null, "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static String toHashType(int hashType) throws GeneralSecurityException {
        if (hashType <= 0 || hashType >= HASHES.length) throw new GeneralSecurityException("Unable to parse HashType: " + hashType);
        return HASHES[hashType];
    }

    public static l8.Variant toVariant(com.google.crypto.tink.proto.OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK: return l8.Variant.TINK;
            case CRUNCHY:
            case LEGACY: return l8.Variant.CRUNCHY;
            case RAW: return l8.Variant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.ordinal());
        }
    }
}
