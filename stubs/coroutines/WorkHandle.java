// Stand-in for kotlinx's Job as a completion source: runs the handler with the cause when done.
package coroutines;

public final class WorkHandle {
    public fc.l_2 handler;

    public void onCompletion(fc.l_2 handler) {
        this.handler = handler;
    }

    public void finish(Throwable cause) {
        handler.a(cause);
    }
}
