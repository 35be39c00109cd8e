// Stand-in for media3's SubtitleParser interface.
package r4;

public interface i_2 {
    void B(byte[] data, int offset, int length, w2.d_2 output);

    int J();
}
