// Stand-in for Tink's XChaCha20Poly1305ProtoSerialization.toVariant (output prefix to variant).
package com.google.crypto.tink.aead;

public final class XChaCha20Poly1305ProtoSerialization {
    public static l8.Variant toVariant(com.google.crypto.tink.proto.OutputPrefixType prefix) throws java.security.GeneralSecurityException {
        return AesCtrHmacAeadProtoSerialization.toVariant(prefix);
    }
}
