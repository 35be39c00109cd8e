package app.updates;

/**
 * Something updated periodically.
 */
public interface PeriodicUpdater {
    /**
     * Takes and returns nothing, so any state lives in the implementer.
     */
    void update();
}
