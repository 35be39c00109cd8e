package app.emoji;

/** Told when the emoji font has loaded. */
public interface InitCallback {
    /**
     * Only success is signalled; the interface has no method for failure.
     */
    void onInitialized();
}
