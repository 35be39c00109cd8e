// Stand-in for camera-pipe's graph registry (obfuscated): makes graphs under a lock.
package x;

public class x_2 {
    public final Object c = new Object();
    public boolean d;

    public b0.b_2 c(j_2 config, n id) {
        return new b0.b_2(config, id);
    }

    public Graphs a = new Graphs();

    public static class Graphs {
        public java.util.function.Supplier<Object> w = () -> null;
    }
}
