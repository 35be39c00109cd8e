// Stand-in for Guava's empty ImmutableList (obfuscated).
package f8;

import java.util.AbstractList;

public final class s0 extends AbstractList {
    public static final s0 j0 = new s0();

    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int size() {
        return 0;
    }
}
