// Stand-in for a library's serial executor (obfuscated): executor, queue and busy flag.
package ta;

public class g_2 {
    public java.util.concurrent.Executor a;
    public final java.util.concurrent.ConcurrentLinkedQueue b = new java.util.concurrent.ConcurrentLinkedQueue();
    public final java.util.concurrent.atomic.AtomicBoolean c = new java.util.concurrent.atomic.AtomicBoolean();
}
