package app.dispatch;

/** When a camera-pipe shutdown action runs. */
public enum ExecutionContext {
    /**
     * Kinds run at shutdown in the order they are declared here.
     */
    THREAD
}
