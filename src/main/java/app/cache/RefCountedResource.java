package app.cache;

/** A resource shared by reference count; closed by a delayed job once unused. */
public final class RefCountedResource {
    public final Object stateLock = new Object();
    public int useCount;
    public boolean closed;
    public kotlinx.coroutines.Job closeJob;
    public final Object resource;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * A new instance starts with useCount 0, closed false and closeJob null.
     */
    public RefCountedResource(Object resource, kotlinx.coroutines.CoroutineScope scope) {
        this.resource = resource;
        this.scope = scope;
    }
}
