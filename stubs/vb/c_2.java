// Stand-in for kotlin.coroutines.Continuation (obfuscated): the real interface under this name.
package vb;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** A plain Continuation from kotlinx as this type: itself when it is one, else a forwarder. */
    static c_2 of(kotlin.coroutines.Continuation<Object> continuation) {
        return continuation instanceof c_2 ? (c_2) continuation : new c_2() {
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
