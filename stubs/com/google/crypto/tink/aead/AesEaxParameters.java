// Stand-in for Tink's AesEaxParameters: carries key, IV and tag sizes and the variant.
package com.google.crypto.tink.aead;

public final class AesEaxParameters {
    public final int keySizeBytes, ivSizeBytes, tagSizeBytes;
    public final l8.Variant variant;

    /**
     * No key or IV size check here. Tink throws on both.
     */
    public AesEaxParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, l8.Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
