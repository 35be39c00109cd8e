// Stand-in for a kotlinx.coroutines mapping collector (obfuscated): maps each value and hands it downstream.
package f2;

public final class q_2 implements coroutines.ExplicitFlowCollector {
    public final coroutines.ExplicitFlowCollector downstream;
    public final int kind;

    public q_2(coroutines.ExplicitFlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    // Kind 1 maps the store's data state to the value it holds.
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(((c_2) value).b, continuation);
    }
}
