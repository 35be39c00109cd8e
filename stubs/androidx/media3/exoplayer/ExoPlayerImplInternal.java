// Stand-in for the media engine's ExoPlayerImplInternal (ExoPlayer internals): type only.
package androidx.media3.exoplayer;

public class ExoPlayerImplInternal {
}
