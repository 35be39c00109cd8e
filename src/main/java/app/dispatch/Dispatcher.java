package app.dispatch;

import java.util.ArrayList;
import java.util.EnumMap;

/** The camera pipe's lifetime: shutdown actions by kind, run in order on shutdown. */
public final class Dispatcher {
    public final EnumMap<ExecutionContext, ArrayList<Runnable>> actions = new EnumMap<>(ExecutionContext.class);

    public final synchronized void post(ExecutionContext context, Runnable action) {
        actions.computeIfAbsent(context, k -> new ArrayList<>()).add(action);
    }

    public final void shutdown() {
        ArrayList<Runnable> all = new ArrayList<>();
        synchronized (this) {
            // Actions are copied out and cleared under the lock, then run outside it. An action
            // can therefore post again without blocking, and its action waits for the next
            // shutdown.
            for (ArrayList<Runnable> list : actions.values()) all.addAll(list);
            actions.clear();
        }
        // Runs in ExecutionContext declaration order, then in posting order within each kind.
        for (Runnable action : all) action.run();
    }
}
