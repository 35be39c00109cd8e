// Stand-in for Tink's AesCtrHmacAeadParameters: carries the sizes, hash and variant.
package l8;

public final class k_2 {
    public final Object aesKeySizeBytes, hmacKeySizeBytes, tagSizeBytes, hashType, variant;

    public k_2(Object aesKeySizeBytes, Object hmacKeySizeBytes, Object tagSizeBytes, Object hashType, Object variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
