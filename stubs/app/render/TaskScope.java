// Stand-in for the media engine's video renderer event dispatcher (ExoPlayer internals): holds its listener.
package app.render;

import app.tasks2.SessionListener;

public final class TaskScope {
    public SessionListener scope;
}
