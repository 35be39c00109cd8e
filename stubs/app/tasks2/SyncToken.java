// Stand-in for the media engine's decoder counters (ExoPlayer internals): used as a lock only.
package app.tasks2;

public class SyncToken {
}
