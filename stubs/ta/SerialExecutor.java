// Stand-in for a library's serial executor (obfuscated): executor, queue and busy flag.
package ta;

public class SerialExecutor {
    public java.util.concurrent.Executor executor;
    public final java.util.concurrent.ConcurrentLinkedQueue queue = new java.util.concurrent.ConcurrentLinkedQueue();
    public final java.util.concurrent.atomic.AtomicBoolean running = new java.util.concurrent.atomic.AtomicBoolean();
}
