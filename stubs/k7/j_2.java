// Stand-in for a media-engine factory lambda (obfuscated; tag 25): type only.
package k7;

public final class j_2 {
    public final int tag;

    public j_2(int tag) {
        this.tag = tag;
    }
}
