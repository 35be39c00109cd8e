// Stand-in for kotlinx.coroutines' flow terminal operators (renamed): firstOrNull.
package coroutines;

import kotlin.coroutines.Continuation;

// firstOrNull is a suspend function called as a static from Kotlin; Kotlin sees a Java method as
// suspending only when it is an instance method, so it is a static field with invoke().
public final class FlowTerminals {
    public interface First {
        Object invoke(Object flow, Continuation<Object> continuation);
    }

    static final class Found extends RuntimeException {
        final Object value;

        Found(Object value) {
            super(null, null, false, false);
            this.value = value;
        }
    }

    // The first value of the flow, or null when it ends without one.
    public static final First firstOrNull = (flow, continuation) -> {
        try {
            Object r = ((ExplicitFlow) flow).collect(new ExplicitFlowCollector() {
                @Override
                public Object emit(Object value, Continuation<? super kotlin.Unit> c) {
                    throw new Found(value);
                }
            }, ExplicitContinuation.of(continuation));
            // A value after suspension escapes this catch; kotlinx's firstOrNull resumes the
            // caller with it.
            return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : null;
        } catch (Found found) {
            return found.value;
        }
    };
}
