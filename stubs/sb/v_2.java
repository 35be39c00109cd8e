// Stand-in for Kotlin's reversed-list iterator (obfuscated): walks X backwards.
package sb;

import java.util.Iterator;
import java.util.ListIterator;

public final class v_2 implements Iterator<Object> {
    public final ListIterator X;

    public v_2(ListIterator at) {
        this.X = at;
    }

    @Override public boolean hasNext() {
        return X.hasPrevious();
    }

    @Override public Object next() {
        return X.previous();
    }
}
