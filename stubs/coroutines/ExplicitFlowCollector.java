// Stand-in for kotlinx.coroutines' FlowCollector: emit is called from Kotlin as a suspend function
// and from code that passes its continuation itself.
package coroutines;

public interface ExplicitFlowCollector {
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    default Object emit(Object value, ExplicitContinuation continuation) {
        return emit(value, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
