// Stand-in for Tink's AesGcmSivParameters: carries the key size and the variant.
package l8;

public final class x_2 {
    public final int keySizeBytes;
    public final j_2 variant;

    public x_2(int keySizeBytes, j_2 variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
