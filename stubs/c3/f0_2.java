// Stand-in for the media engine's internal player (ExoPlayer internals): type only.
package c3;

public class f0_2 {
}
