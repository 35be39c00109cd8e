// Stand-in for Kotlin's reversed-list iterator (renamed): walks listIterator backwards.
package collections;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedListIterator implements Iterator<Object> {
    public final ListIterator listIterator;

    public ReversedListIterator(ListIterator at) {
        this.listIterator = at;
    }

    @Override public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override public Object next() {
        return listIterator.previous();
    }
}
