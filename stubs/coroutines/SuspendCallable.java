// Stand-in for a kotlinx channel/actor that takes signals: interface only.
package coroutines;

public interface SuspendCallable {
    void submit(signals.Signal signal);
}
