// Stand-in for media3's ParsableByteArray: big-endian reads over a byte array with a position and a limit.
package w2;

public final class p_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** reset(data, limit) */
    public void D(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    /** setPosition */
    public void F(int position) {
        l_2.c(position >= 0 && position <= c);
        b = position;
    }

    /** bytesLeft */
    public int a() {
        return c - b;
    }

    /** readInt */
    public int g() {
        int v = (a[b] & 0xff) << 24 | (a[b + 1] & 0xff) << 16 | (a[b + 2] & 0xff) << 8 | (a[b + 3] & 0xff);
        b += 4;
        return v;
    }

    /** skipBytes */
    public void G(int bytes) {
        F(b + bytes);
    }
}
