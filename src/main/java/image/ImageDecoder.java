/*
 * Extractor that picks a delegate once from type and forwards accepts, read, seek and setSource to
 * it. release is forwarded only for types other than 0 and 1.
 */
package image;

import java.io.IOException;

import extractor.DataSource;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.PositionHolder;
import extractor.SignatureExtractor;

import webp.WebpExtractor;

public final class ImageDecoder implements Extractor {
    public final int type;
    public final Extractor delegate;

    public ImageDecoder(int i) {
        Extractor extractor;
        this.type = i;
        // Type 1 gives a BMP SignatureExtractor and type 2 a WebpExtractor. Every other value,
        // including 0 and negatives, gives a PNG SignatureExtractor.
        switch (i) {
            case 1:
                extractor = new SignatureExtractor("image/bmp", 16973, 2);
                break;
            case 2:
                extractor = new WebpExtractor();
                break;
            default:
                extractor = new SignatureExtractor("image/png", 35152, 2);
                break;
        }
        this.delegate = extractor;
    }

    private final void finish() {
    }

    private final void initialize() {
    }

    @Override
    public final boolean accepts(ExtractorInput extractorInput) {
        // Types 0 and 1 always hold a SignatureExtractor, so the cast holds. Every other type
        // calls through the Extractor interface.
        switch (this.type) {
            case 0:
                return ((SignatureExtractor) this.delegate).accepts(extractorInput);
            case 1:
                return ((SignatureExtractor) this.delegate).accepts(extractorInput);
            default:
                return this.delegate.accepts(extractorInput);
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0:
                return ((SignatureExtractor) this.delegate).read(extractorInput, positionHolder);
            case 1:
                return ((SignatureExtractor) this.delegate).read(extractorInput, positionHolder);
            default:
                return this.delegate.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        // For types 0 and 1 release returns without touching the delegate. Type 2 and any other
        // value forward the call.
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Both position arguments go to the delegate unchanged, whatever the type.
        switch (this.type) {
            case 0:
                ((SignatureExtractor) this.delegate).seek(j, j2);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final void setSource(DataSource dataSource) {
        switch (this.type) {
            case 0:
                ((SignatureExtractor) this.delegate).setSource(dataSource);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).setSource(dataSource);
                return;
            default:
                this.delegate.setSource(dataSource);
                return;
        }
    }
}
