package app.tasks;

import app.auth.parcel.TaskPreconditions;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task's state machine: completes once with a result, an exception or a cancel; every
 * completion flushes the listener queue outside the lock.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Completion is checked first, so reading too early always throws TaskStateException,
            // even for a task that will later be canceled.
            if (!complete) {
                throw new TaskStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Callers get a TaskWrapException built from the stored exception, not the
                // exception itself.
                throw new TaskWrapException(exception);
            }
            return result;
        }
    }

    public final void setResult(Object result) {
        // Unlike trySetResult, completing a second time is an error here.
        if (!trySetResult(result)) {
            throw new TaskStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        // Listeners are flushed after the lock is released, so listener code never runs while
        // holding it.
        listenerQueue.flush(this);
        return true;
    }

    public final void setException(Exception exception) {
        // This is checked before taking the lock, so a null leaves the task incomplete.
        TaskPreconditions.checkNotNull("Exception must not be null", exception);
        synchronized (lock) {
            if (complete) {
                throw new TaskStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    /** trySetCanceled. */
    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            // Both flags are set together inside the lock, so readers never see canceled on an
            // incomplete task.
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** addOn*Listener (the adapter's kind picks the outcome); on a complete task it runs at once. */
    public final void addListener(TaskListenerAdapter adapter) {
        // The listener is queued before the completion check. A completion racing with this call
        // flushes it either way, so no listener is missed.
        listenerQueue.add(adapter);
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /** addOnSuccessListener. */
    public final void continueWith(Executor executor, SuccessListener listener) {
        addListener(new TaskListenerAdapter(executor, listener));
    }

    /** onSuccessTask: once this task succeeds, the continuation's task completes the returned one. */
    public final TaskImpl onSuccessTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        addListener(new TaskListenerAdapter(executor, continuation, next, 0));
        return next;
    }

    /** The cancellation token's name for setCanceled. */
    public final boolean complete() {
        return setCanceled();
    }
}
