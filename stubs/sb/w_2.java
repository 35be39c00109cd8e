// Stand-in for Kotlin's reversed list view (obfuscated).
package sb;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class w_2 extends AbstractList<Object> {
    public final List delegate;

    public w_2(List delegate) {
        this.delegate = delegate;
    }

    @Override public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override public int size() {
        return delegate.size();
    }

    @Override public Iterator<Object> iterator() {
        return new v_2(delegate.listIterator(delegate.size()));
    }
}
