// Stand-in for kotlinx.coroutines' CancellableContinuation (renamed).
package async;

public interface SuspendCallable extends SuspendWaiter {
    void cancel(java.util.concurrent.CancellationException cause);

    void resumeWithException(Throwable error);

    void resume(Object value);
}
