// Stand-in for the media engine's progressive extractor factory lambda (obfuscated; tag 6).
package kb;

public final class i_2 {
    public final int tag;
    public final androidx.media3.extractor.DefaultExtractorsFactory extractors;
    public Object target;

    public i_2(int tag, Object target) {
        this.tag = tag;
        this.extractors = null;
        this.target = target;
    }

    public i_2(int tag, androidx.media3.extractor.DefaultExtractorsFactory extractors) {
        this.tag = tag;
        this.extractors = extractors;
    }
}
