package app.continuation;

/** The continuation of a suspended collect. */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
