package app.fragment;

import java.util.ArrayList;

/**
 * A fragment manager's queue of pending actions.
 */
public final class FragmentHost {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public final boolean executePendingActions(boolean allowStateLoss) {
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            // Each action is removed before it runs, so an action it queues runs in this same
            // pass.
            pendingActions.remove(0).run();
        }
        return ran;
    }
}
