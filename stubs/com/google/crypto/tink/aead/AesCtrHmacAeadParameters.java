// Stand-in for Tink's AesCtrHmacAeadParameters: carries the sizes, hash and variant.
package com.google.crypto.tink.aead;

public final class AesCtrHmacAeadParameters {
    public final Object aesKeySizeBytes, hmacKeySizeBytes, tagSizeBytes, hashType, variant;

    /**
     * No size or tag checks here. Tink's builder throws on invalid sizes.
     */
    public AesCtrHmacAeadParameters(Object aesKeySizeBytes, Object hmacKeySizeBytes, Object tagSizeBytes, Object hashType, Object variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
