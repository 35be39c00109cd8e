// Stand-in for the media library's WebP extractor: sniffs a RIFF container of form WEBP.
package webp;

import extractor.DataSource;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.PositionHolder;

import java.nio.charset.StandardCharsets;

public final class WebpExtractor implements Extractor {

    @Override
    public boolean accepts(ExtractorInput input) {
        byte[] head = new byte[12];
        input.peekFully(head, 0, 12);
        input.resetPeekPosition();
        return new String(head, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(head, 8, 4, StandardCharsets.US_ASCII).equals("WEBP");
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        // Reports end of input at once, unlike media3, which reads the image.
        return -1;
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
