// Stand-in for kotlinx.coroutines' CompletableDeferred (obfuscated).
package qc;

public class o_2 extends l1_2 {
    public final boolean e0(Throwable error) {
        return R(error);
    }

    public final boolean p(java.util.concurrent.CancellationException cause) {
        return e0(cause);
    }
}
