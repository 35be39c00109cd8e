// Stand-in for the media engine's released-condition lambda (ExoPlayerImplInternal).
package app.tasks2;

public final class a0_2 {
    public final androidx.media3.exoplayer.ExoPlayerImplInternal internalPlayer;

    public a0_2(androidx.media3.exoplayer.ExoPlayerImplInternal internalPlayer) {
        this.internalPlayer = internalPlayer;
    }
}
