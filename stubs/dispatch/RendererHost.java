// Stand-in for the media engine's renderer (ExoPlayer internals): its event dispatcher.
package dispatch;

public class RendererHost {
    public EventDispatcher eventDispatcher;
}
