// Stand-in for kotlinx.coroutines' flow terminal operators (obfuscated): firstOrNull.
package tc;

import kotlin.coroutines.Continuation;

// j is a suspend function called as a static from Kotlin; Kotlin sees a Java method as suspending
// only when it is an instance method, so it is a static field with invoke().
public final class i0_2 {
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
    public static final First j = (flow, continuation) -> {
        try {
            Object r = ((g_2) flow).n(new h() {
                @Override
                public Object f(Object value, Continuation<? super kotlin.Unit> c) {
                    throw new Found(value);
                }
            }, coroutines.ExplicitContinuation.of(continuation));
            return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : null;
        } catch (Found found) {
            return found.value;
        }
    };
}
