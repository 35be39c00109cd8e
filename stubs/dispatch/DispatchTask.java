// Stand-in for the media engine's renderer event delivery (ExoPlayer internals): does nothing.
package dispatch;

public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final RendererEvent event;

    public DispatchTask(EventDispatcher dispatcher, RendererEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
