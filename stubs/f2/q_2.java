// Stand-in for a kotlinx.coroutines mapping collector (obfuscated): wraps the downstream collector.
package f2;

public final class q_2 implements tc.h {
    public final tc.h downstream;
    public final int kind;

    public q_2(tc.h downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
