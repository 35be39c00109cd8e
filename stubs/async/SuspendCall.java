// Stand-in for kotlinx.coroutines' Deferred (renamed): its completed value.
package async;

public interface SuspendCall {
    Object value();
}
