// Stand-in for the media engine's media period id (ExoPlayer internals): type only.
package media;

public class PeriodKey {
}
