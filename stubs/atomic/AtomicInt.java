// Stand-in for atomicfu's AtomicInt (renamed), in its compiled form: a volatile value and its updater.
package atomic;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class AtomicInt {
    public static final AtomicIntegerFieldUpdater<AtomicInt> updater = AtomicIntegerFieldUpdater.newUpdater(AtomicInt.class, "value");
    public volatile int value;
}
