// Stand-in for atomicfu's AtomicInt (obfuscated).
package pc;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "value");
    public volatile int value;
}
