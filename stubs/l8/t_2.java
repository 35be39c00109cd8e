// Stand-in for Tink's AesGcmParameters: carries key, IV and tag sizes and the variant.
package l8;

public final class t_2 {
    public final int keySizeBytes, ivSizeBytes, tagSizeBytes;
    public final j_2 variant;

    public t_2(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, j_2 variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
