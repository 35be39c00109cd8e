// Stand-in for CameraX's CameraRepository: open cameras, cameras being released and the deinit future.
package sessions;

public class SessionTracker {
    public final Object lock = new Object();
    public final java.util.LinkedHashMap<String, Object> cameras = new java.util.LinkedHashMap<>();
    public final java.util.HashSet<Object> sessions = new java.util.HashSet<>();
    public futures.Completer closeCompleter;
    public concurrent.ObservableFuture closeFuture;
}
