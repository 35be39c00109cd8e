// Stand-in for kotlinx.coroutines' FlowCollector (obfuscated): emit is f, called from Kotlin as a
// suspend function and from code that passes its continuation itself.
package tc;

public interface h {
    default Object f(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    default Object f(Object value, coroutines.ExplicitContinuation continuation) {
        return f(value, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
