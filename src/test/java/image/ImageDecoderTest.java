package image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import extractor.ExtractorInput;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ImageDecoderTest {
    /**
     * Each peek copies from the fixed array and advances, and a reset rewinds to 0. A peek past
     * the end throws from arraycopy, so each sample must cover every byte the decoder peeks.
     */
    private static ExtractorInput input(byte[] bytes) {
        return new ExtractorInput() {
            int peek;

            @Override
            public void peekFully(byte[] target, int offset, int length) {
                System.arraycopy(bytes, peek, target, offset, length);
                peek += length;
            }

            @Override
            public void resetPeekPosition() {
                peek = 0;
            }
        };
    }

    @Test
    public void detectsPngBmpAndWebpContainers() {
        // The eight-byte PNG signature, then zero padding.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};
        byte[] bmp = {'B', 'M', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        byte[] webp = "RIFF\0\0\0\0WEBPVP8 ".getBytes(StandardCharsets.US_ASCII);
        // Same RIFF header as the WebP sample but a different form type, so the RIFF tag alone is
        // not enough.
        byte[] riffAvi = "RIFF\0\0\0\0AVI LIST".getBytes(StandardCharsets.US_ASCII);

        assertTrue(new ImageDecoder(0).accepts(input(png)));
        assertFalse(new ImageDecoder(0).accepts(input(bmp)));
        assertTrue(new ImageDecoder(1).accepts(input(bmp)));
        assertFalse(new ImageDecoder(1).accepts(input(png)));
        assertTrue(new ImageDecoder(2).accepts(input(webp)));
        assertFalse(new ImageDecoder(2).accepts(input(riffAvi)));
        // Decoder 7 also accepts the PNG signature.
        assertTrue(new ImageDecoder(7).accepts(input(png)));
    }
}
