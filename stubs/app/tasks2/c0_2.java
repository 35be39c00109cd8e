// Stand-in for the media engine's media-source-list update message (ExoPlayerImplInternal).
package app.tasks2;

public final class c0_2 {
    public c0_2(java.util.ArrayList holders, m3.o0_2 shuffleOrder, int windowIndex, long positionUs) {
    }
}
