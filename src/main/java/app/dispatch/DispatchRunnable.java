package app.dispatch;

import app.tasks.CanceledListener;
import app.tasks.Continuation;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskListenerAdapter;
import app.tasks.TaskWrapException;
import com.google.android.gms.tasks.Task;

/**
 * Posted by a TaskListenerAdapter: kind 2 runs its failure listener; kinds 1 and 3 run the
 * continuation kept in a forwarding adapter and forward the follow-on task's outcome.
 */
public final class DispatchRunnable implements Runnable {
    public final TaskListenerAdapter adapter;
    public final TaskImpl task;
    public final int kind;

    public DispatchRunnable(Object adapter, Object task, int kind, boolean unused) {
        this.adapter = (TaskListenerAdapter) adapter;
        this.task = (TaskImpl) task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 2 reads and calls the failure listener under the adapter's lock. A null listener
        // means nothing is reported.
        if (kind == 2) {
            synchronized (adapter.lock) {
                FailureListener listener = (FailureListener) adapter.listener;
                if (listener != null) {
                    listener.onFailure(task.exception);
                }
            }
            return;
        }
        // A canceled source task cancels the chain without running the continuation.
        if (task.canceled) {
            adapter.onCanceled();
            return;
        }
        Task next;
        try {
            next = ((Continuation) adapter.lock).then(task.getResult());
        } catch (TaskWrapException e) {
            adapter.onFailure((Exception) e.getCause());
            return;
        } catch (Exception e) {
            adapter.onFailure(e);
            return;
        }
        // A continuation must return a task. A null return is reported as a failure, not thrown.
        if (next == null) {
            adapter.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        TaskImpl follow = (TaskImpl) next;
        // The adapter hears all three outcomes of the follow-on task, each on the secondary
        // executor.
        follow.addListener(new TaskListenerAdapter(TaskExecutors.secondaryExecutor, (SuccessListener) adapter));
        follow.addListener(new TaskListenerAdapter(TaskExecutors.secondaryExecutor, (FailureListener) adapter));
        follow.addListener(new TaskListenerAdapter(TaskExecutors.secondaryExecutor, (CanceledListener) adapter));
    }
}
