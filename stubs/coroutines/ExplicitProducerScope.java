// Stand-in for kotlinx.coroutines' ProducerScope (renamed): what is sent to it, and its close.
package coroutines;

public class ExplicitProducerScope {
    public final java.util.List<Object> sent = new java.util.ArrayList<>();
    public boolean closed;
    /** Runs once when the producer closes (invokeOnClose). */
    public Runnable onClose;

    public void close() {
        Runnable handler;
        synchronized (this) {
            if (closed) return;
            closed = true;
            handler = onClose;
        }
        if (handler != null) handler.run();
    }
}
