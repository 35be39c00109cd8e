// Stand-in for atomicfu's AtomicBoolean (obfuscated).
package pc;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final AtomicBoolean value;

    public a_2(boolean initial) {
        value = new AtomicBoolean(initial);
    }

    public final boolean a() {
        return value.compareAndSet(false, true);
    }

    public final boolean b() {
        return value.get();
    }
}
