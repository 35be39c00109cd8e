// Stand-in for the media engine's renderer event (ExoPlayer internals): type only.
package dispatch;

public class RendererEvent {
}
