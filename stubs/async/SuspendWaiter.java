// Stand-in for a kotlinx.coroutines waiter (renamed): its completed value.
package async;

public interface SuspendWaiter {
    Object completedValue();
}
