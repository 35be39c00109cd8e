// Stand-in for the media engine's released-condition lambda (ExoPlayerImplInternal).
package app.tasks2;

public final class a0_2 {
    public final f0_2 internalPlayer;

    public a0_2(f0_2 internalPlayer) {
        this.internalPlayer = internalPlayer;
    }
}
