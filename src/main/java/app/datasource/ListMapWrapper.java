/*
 * Map view over a delegate that hides any entry whose key is null. containsKey, get, size,
 * isEmpty, keySet, entrySet, containsValue and hashCode all ignore that entry; the key and entry
 * views do so through NonNullPredicate filters. put, putAll, remove, clear, values and toString
 * pass straight to the delegate without filtering.
 */
package app.datasource;

import app.collect.CollectionViews;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMapWrapper implements Map {

    public final Map delegate;

    public ListMapWrapper(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key reports false even when the delegate holds one.
        return (obj != null) && delegate.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // The search runs over the filtered entry set, so a value stored only under the null key
        // is not found.
        Iterator iter = entrySet().iterator();
        iter.getClass();

        if (obj == null) {
            while (iter.hasNext()) {
                if (((Map.Entry<?, ?>) iter.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        } else {
            while (iter.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
                // Right order: obj.equals(value), NOT value.equals(obj)
                if (obj.equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public Set entrySet() {
        // Kind 0 keeps only entries with a non-null key.
        return CollectionViews.filter(this.delegate.entrySet(), new NonNullPredicate(0));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return CollectionViews.equalsImpl(this, obj);
    }

    @Override
    public Object get(Object obj) {
        if (obj == null) {
            return null;
        }

        // The stored value must be a List, or the cast throws ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public int hashCode() {
        return CollectionViews.hashCodeImpl(entrySet());
    }

    @Override
    public boolean isEmpty() {
        Map map = this.delegate;
        if (map.isEmpty()) {
            return true;
        } else {
            // For a delegate holding only null mapped to x, size is 1 and the null key is present,
            // so the view counts as empty.
            return map.size() == 1 && map.containsKey(null);
        }
    }

    @Override
    public Set keySet() {
        // Kind 1 casts each key to String, so every key reached by iteration must be a String.
        return CollectionViews.filter(this.delegate.keySet(), new NonNullPredicate(1));
    }

    @Override
    public Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public void putAll(Map map) {
        delegate.putAll(map);
    }

    @Override
    public Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public int size() {
        int size = delegate.size();
        int sub = 0;
        if (delegate.containsKey(null)) {
            sub = 1;
        }
        // For a delegate {null mapped to a, k mapped to b}, this gives 2 minus 1 = 1.
        return size - sub;
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public Collection values() {
        return delegate.values();
    }
}
