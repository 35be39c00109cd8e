// Stand-in for the media engine's player component listener (ExoPlayer internals): holds its player.
package app.tasks2;

public final class PlayerComponentListener {
    public PlayerImpl player;
}
