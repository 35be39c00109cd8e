// Stand-in for CameraX camera-pipe's camera controller (camera): lock, closed flag and graph.
package control;

public class CameraController {
    public final Object lock = new Object();
    public boolean closed;
    public Graph graph = new Graph();

    public static class Graph {
        public final java.util.concurrent.atomic.AtomicReference<Object> activeCloser = new java.util.concurrent.atomic.AtomicReference<>(new closing.Closer());
    }
}
