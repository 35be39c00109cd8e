// Stand-in for the media engine's video renderer event dispatcher (ExoPlayer internals): holds its listener.
package app.render;

import app.tasks2.PlayerComponentListener;

public final class TaskScope {
    public PlayerComponentListener scope;
}
