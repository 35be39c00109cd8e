package app.fragment;

/**
 * A fragment with a postponed enter animation.
 */
public final class ManagedFragment {
    public Object animationInfo;
    public FragmentHost manager;

    public final FragmentHost getManager() {
        // Null until a manager has been set.
        return manager;
    }
}
