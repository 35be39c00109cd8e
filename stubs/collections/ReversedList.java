// Stand-in for Kotlin's reversed list view (renamed).
package collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class ReversedList extends AbstractList<Object> {
    public final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override public int size() {
        return delegate.size();
    }

    @Override public Iterator<Object> iterator() {
        return new ReversedListIterator(delegate.listIterator(delegate.size()));
    }
}
