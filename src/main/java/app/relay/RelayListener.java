package app.relay;

/** A listener; pinned ones are never removed. */
public class RelayListener {
    /**
     * When true, removal skips this listener and it stays registered.
     */
    public boolean pinned;
}
