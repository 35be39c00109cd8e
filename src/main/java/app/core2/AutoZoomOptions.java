package app.core2;

/**
 * Scanner auto-zoom options.
 */
public final class AutoZoomOptions {
    /**
     * A delay in milliseconds; 0 until set.
     */
    public long autoResetDelayMs;
}
