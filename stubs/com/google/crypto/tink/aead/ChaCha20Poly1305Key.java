// Stand-in for Tink's ChaCha20Poly1305Key.create: the key carries its variant as parameters.
package com.google.crypto.tink.aead;

public final class ChaCha20Poly1305Key {
    /**
     * Unlike Tink's create, there is no key size or id-requirement check and nothing throws
     * GeneralSecurityException.
     */
    public static k8.c_2 create(l8.Variant variant, Object keyBytes, Integer idRequirement) {
        return new k8.c_2(variant, keyBytes, null, idRequirement);
    }
}
