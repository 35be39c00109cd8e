// Stand-in for the media engine's progressive extractor factory lambda (obfuscated; tag 6).
package kb;

public final class i_2 {
    public final int tag;
    public final u3.j_2 extractors;
    public Object target;

    public i_2(int tag, Object target) {
        this.tag = tag;
        this.extractors = null;
        this.target = target;
    }

    public i_2(int tag, u3.j_2 extractors) {
        this.tag = tag;
        this.extractors = extractors;
    }
}
