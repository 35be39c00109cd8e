// Stand-in for the media engine's media source holder snapshot (obfuscated).
package c3;

public final class y_2 {
    public final Object uid;
    public final m3.o_2 source;

    public y_2(Object uid, m3.o_2 source) {
        this.uid = uid;
        this.source = source;
    }
}
