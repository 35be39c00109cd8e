// Stand-in for the media engine's renderer listener (ExoPlayer internals): its player.
package app.tasks2;

public class PlayerListenerAdapter {
    public PlayerCore player;
}
