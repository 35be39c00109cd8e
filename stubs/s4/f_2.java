// Stand-in for the media library's bit reader (obfuscated name kept): reads bits MSB first.
package s4;

public final class f_2 {
    public final byte[] data;
    public int bitPosition;

    public f_2(byte[] data) {
        this.data = data;
    }

    /** Bits left to read. */
    public int b() {
        return data.length * 8 - bitPosition;
    }

    /** Reads one bit. */
    public boolean h() {
        return i(1) == 1;
    }

    /** Reads n bits as an unsigned int. */
    public int i(int n) {
        int value = 0;
        for (int k = 0; k < n; k++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    /** Skips one bit. */
    public void s() {
        t(1);
    }

    /** Skips n bits. */
    public void t(int n) {
        bitPosition += n;
    }
}
