// Stand-in for Tink's AesGcmSivParameters: carries the key size and the variant.
package com.google.crypto.tink.aead;

public final class AesGcmSivParameters {
    public final int keySizeBytes;
    public final l8.Variant variant;

    /**
     * Any key size is accepted here. Tink allows only 16 or 32.
     */
    public AesGcmSivParameters(int keySizeBytes, l8.Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
