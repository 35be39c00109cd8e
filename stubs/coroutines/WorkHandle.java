// Stand-in for kotlinx's Job as a completion source: runs the handler with the cause when done.
package coroutines;

public final class WorkHandle {
    public kotlin.jvm.functions.Function1 handler;

    public void onCompletion(kotlin.jvm.functions.Function1 handler) {
        // Replaces any earlier handler; a kotlinx Job keeps every one.
        this.handler = handler;
    }

    public void finish(Throwable cause) {
        handler.invoke(cause);
    }
}
