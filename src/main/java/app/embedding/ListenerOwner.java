package app.embedding;

import java.util.ArrayList;

/** Owns a list of listeners, locked on the list itself. */
public final class ListenerOwner {
    /**
     * Synchronize on this list for every read or write of it.
     */
    public final ArrayList<Object> listeners = new ArrayList<>();
}
