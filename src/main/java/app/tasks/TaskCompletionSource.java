/*
 * Producer side of a TaskImpl: callers complete the public task with a result or an exception, and
 * listeners registered on that task are then notified. The token constructor also ties the source
 * to a cancellation token through a continuation on the token's task.
 */
package app.tasks;

import app.auth.parcel.TaskPreconditions;
import app.cache.CacheStore;
import app.handlers.CallbackHolder;

public final class TaskCompletionSource {
   public final TaskImpl task = new TaskImpl();

   public TaskCompletionSource(CancellationTokenImpl token) {
      TaskImpl tokenTask = token.task;
      // The callback holds this source, so the continuation can reach its task when the token's
      // task completes.
      CallbackHolder callback = new CallbackHolder(1, this);
      // When the token task completes, the callback runs on the primary executor, tying this
      // source to the token's lifecycle.
      tokenTask.continueWith(TaskExecutors.primaryExecutor, new CacheStore(1, callback));
   }

   public TaskCompletionSource() {
   }

   public final void setException(Exception exception) {
      this.task.setException(exception);
   }

   public final void setResult(Object result) {
      this.task.setResult(result);
   }

   /**
    * Unlike setException, reports whether this call won. It returns false when the task is already
    * complete and leaves the first outcome in place.
    */
   public final boolean trySetException(Exception exception) {
      TaskImpl task = this.task;
      TaskPreconditions.checkNotNull("Exception must not be null", exception);
      synchronized (task.lock) {
         if (task.complete) {
            return false;
         }

         // Marked complete under the lock, so only one concurrent caller gets past the check
         // above.
         task.complete = true;
         task.exception = exception;
      }

      // Listeners are flushed after the lock is released, so they never run while it is held.
      task.listenerQueue.flush(task);
      return true;
   }
}
