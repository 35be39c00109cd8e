// Stand-in for the media library's single-image extractor: sniffs a leading signature.
package extractor;

public final class SignatureExtractor implements Extractor {
    public static final int RESULT_END_OF_INPUT = -1;

    public final String mimeType;
    public final int signature;
    public final int signatureLength;

    public SignatureExtractor(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean accepts(ExtractorInput input) {
        byte[] head = new byte[signatureLength];
        input.peekFully(head, 0, signatureLength);
        input.resetPeekPosition();
        int value = 0;
        for (byte b : head) {
            value = (value << 8) | (b & 255);
        }
        return value == signature;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        // Ends at once without writing a sample, unlike Media3, which outputs the image.
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void setSource(DataSource output) {
    }
}
