// Stand-in for Kotlin's FilteringSequence iterator (obfuscated).
package nc;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class e_2 {
    public final Iterator source;
    public Object nextItem;

    public e_2(f_2 filter) {
        this.source = filter.sequence.iterator();
    }

    public boolean hasNext() {
        while (nextItem == null && source.hasNext()) {
            Object item = source.next();
            // Fixed to HttpStatusException; Kotlin filters with the sequence's own predicate.
            if (item instanceof http.HttpStatusException) nextItem = item;
        }
        return nextItem != null;
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
