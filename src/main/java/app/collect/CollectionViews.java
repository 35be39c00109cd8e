package app.collect;

import app.base.Predicate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Live views and equality helpers over sets and maps.
 */
public final class CollectionViews {

    /**
     * A live view of the elements of set that the predicate accepts.
     */
    public static Set filter(final Set set, final Predicate predicate) {
        // A live view: every call re-reads set, so later changes show through. The view is
        // read-only: add throws, and the iterator has no remove.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator all = set.iterator();
                return new Iterator() {
                    Object next;
                    boolean ready;

                    @Override
                    public boolean hasNext() {
                        // hasNext finds and holds the next match, so repeated hasNext calls do not
                        // skip elements.
                        while (!ready && all.hasNext()) {
                            Object candidate = all.next();
                            if (predicate.apply(candidate)) {
                                next = candidate;
                                ready = true;
                            }
                        }
                        return ready;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Clearing ready makes the next hasNext call move on past this element.
                        ready = false;
                        return next;
                    }
                };
            }

            @Override
            public boolean contains(Object obj) {
                // Membership is checked first, so the predicate only sees objects that are in the
                // set.
                return set.contains(obj) && predicate.apply(obj);
            }

            @Override
            public int size() {
                // Runs the predicate over every element on each call, so size costs a full pass.
                int count = 0;
                for (Object element : set) {
                    if (predicate.apply(element)) {
                        count++;
                    }
                }
                return count;
            }
        };
    }

    public static boolean equalsImpl(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        // Equal when the other map has equal entries, whatever its class.
        return obj instanceof Map && map.entrySet().equals(((Map) obj).entrySet());
    }

    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            // A sum of element hashes, with null counting as 0. Order never matters, and the sum
            // wraps on overflow.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
