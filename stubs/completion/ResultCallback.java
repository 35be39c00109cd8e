// Stand-in for a completion callback of the coroutines-to-futures bridge (renamed).
package completion;

public interface ResultCallback {
    void cancel();

    void fail(Throwable error);

    void succeed(Object value);
}
