// Stand-in for the media engine's renderer event dispatcher (ExoPlayer internals): listener and handler.
package dispatch;

public class EventDispatcher {
    public app.tasks2.PlayerListenerAdapter listener;
    public android.os.Handler handler;
}
