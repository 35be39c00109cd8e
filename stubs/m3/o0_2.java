// Stand-in for the media engine's DefaultShuffleOrder (obfuscated): the order and its random.
package m3;

public final class o0_2 {
    public final int[] b;
    public final java.util.Random a;

    public o0_2(int[] b, java.util.Random a) {
        this.b = b;
        this.a = a;
    }

    /** Appends count entries after the current ones, in order. */
    public o0_2 a(int count) {
        int[] order = java.util.Arrays.copyOf(b, b.length + count);
        for (int i = 0; i < count; i++) {
            order[b.length + i] = b.length + i;
        }
        return new o0_2(order, new java.util.Random(a.nextLong()));
    }
}
