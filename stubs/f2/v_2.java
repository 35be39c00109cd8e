// Stand-in for AndroidX DataStore internals (obfuscated): plain types.
package f2;

// A collector that hands each value to its target.
public class v_2 implements coroutines.ExplicitFlowCollector {
    public final Object target;

    public v_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (target instanceof androidx.core.util.Consumer) {
            ((androidx.core.util.Consumer<Object>) target).accept(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
