// Stand-in for Kotlin's GeneratorSequence (obfuscated, tag 1): seed, next(seed), ... until null.
package cc;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class i_2 implements Iterable {
    public final int tag;
    public final Object seed;
    public final Object next;

    public i_2(int tag, Object seed, Object next) {
        this.tag = tag;
        this.seed = seed;
        this.next = next;
    }

    public Iterator iterator() {
        return new Iterator() {
            // Seed runs here; Kotlin defers it to first use.
            Object item = ((app.cache.y_2) seed).a();

            public boolean hasNext() {
                return item != null;
            }

            public Object next() {
                if (item == null) throw new NoSuchElementException();
                Object current = item;
                item = ((kotlin.jvm.functions.Function1) next).invoke(current);
                return current;
            }
        };
    }
}
