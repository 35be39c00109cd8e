package app.device;

/** The display and its size, cached until a display changes. */
public final class DisplaySizeCache {
    /**
     * Both cached fields start null until something is cached.
     */
    public final Object lock = new Object();
    public Object cachedDisplay;
    public Object cachedSize;
}
