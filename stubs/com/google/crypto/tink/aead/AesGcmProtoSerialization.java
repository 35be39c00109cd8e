// Stand-in for Tink's AesGcmProtoSerialization.toVariant (output prefix to variant).
package com.google.crypto.tink.aead;

public final class AesGcmProtoSerialization {
    public static l8.Variant toVariant(com.google.crypto.tink.proto.OutputPrefixType prefix) throws java.security.GeneralSecurityException {
        return AesCtrHmacAeadProtoSerialization.toVariant(prefix);
    }
}
