// Stand-in for kotlinx.coroutines' ProducerScope (obfuscated): what is sent to it, and its close.
package sc;

public class u_2 {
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
