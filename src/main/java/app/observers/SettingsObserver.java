package app.observers;

/** Runs a remote call with its client and completion source. */
public interface SettingsObserver {
    /**
     * Both arguments are passed untyped, and the implementation decides their types.
     */
    void accept(Object client, Object taskSource);
}
