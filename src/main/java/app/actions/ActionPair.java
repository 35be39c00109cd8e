package app.actions;

/** Two optional actions triggered together. */
public final class ActionPair {
    public interface Action {
        void trigger();
    }

    /**
     * Both start null and either may stay unset, so check each before triggering.
     */
    public Action first;
    public Action second;
}
