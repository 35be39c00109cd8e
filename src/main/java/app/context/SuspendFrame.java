package app.context;

/** The continuation of a suspended store update. */
public interface SuspendFrame extends kotlin.coroutines.Continuation<Object> {
}
