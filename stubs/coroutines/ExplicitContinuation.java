// Stand-in for kotlin.coroutines.Continuation where Kotlin code hands its continuation to a Java
// method itself: with the real interface as its last parameter, Kotlin would see the method as
// suspending and not let the continuation be passed.
package coroutines;

public interface ExplicitContinuation extends kotlin.coroutines.Continuation<Object> {
    /** A plain Continuation from kotlinx as this type: itself when it is one, else a forwarder. */
    static ExplicitContinuation of(kotlin.coroutines.Continuation<Object> continuation) {
        return continuation instanceof ExplicitContinuation ? (ExplicitContinuation) continuation : new ExplicitContinuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
