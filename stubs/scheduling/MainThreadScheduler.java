// Stand-in for kotlinx.coroutines' main-thread dispatcher (renamed): its handler.
package scheduling;

public class MainThreadScheduler {
    public final android.os.Handler handler;

    public MainThreadScheduler(android.os.Handler handler) {
        this.handler = handler;
    }
}
