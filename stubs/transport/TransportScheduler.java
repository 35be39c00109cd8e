// Stand-in for Google datatransport's DefaultScheduler: backend registry and store guard.
package transport;

public final class TransportScheduler {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("TransportScheduler");
    public final java.util.HashMap<String, backend.TransportBackend> registry = new java.util.HashMap<>();
    public Guard guard;

    public interface Guard {
        void runGuarded(media.StoreEventTask task);
    }
}
