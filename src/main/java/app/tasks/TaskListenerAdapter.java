/*
 * Wraps one listener with the executor it should run on, and turns a task's completion into work
 * posted to that executor. The kind chosen by the constructor decides whether the listener hears
 * of every completion or only of success, failure or cancellation. When built around a TaskImpl,
 * its own callbacks copy an outcome into that task.
 */
package app.tasks;

import app.dispatch.DispatchRunnable;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements SuccessListener, FailureListener, CanceledListener {
   public final Executor executor;
   public final Object lock;
   public final Object listener;
   /**
    * Set by the constructor used: 1 canceled, 2 complete, 3 failure, 4 success. The four-argument
    * constructor sets any value, including 0 and others reaching the default case.
    */
   public final int kind;

   public TaskListenerAdapter(Executor executor, CanceledListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
      this.kind = 1;
   }

   public TaskListenerAdapter(Executor executor, TaskCompleteListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
      this.kind = 2;
   }

   public TaskListenerAdapter(Executor executor, FailureListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
      this.kind = 3;
   }

   public TaskListenerAdapter(Executor executor, SuccessListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
      this.kind = 4;
   }

   /**
    * Here listener is a TaskImpl, and lock may be shared with the caller. The onCanceled,
    * onFailure and onSuccess methods below cast listener to TaskImpl, so they expect this
    * constructor.
    */
   public TaskListenerAdapter(Executor executor, Object lock, TaskImpl task, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.lock = lock;
      this.listener = task;
   }

   /**
    * Must be called after the task completes. Filtering happens here on the calling thread, and
    * the executor only receives work for outcomes this kind cares about.
    */
   public final void dispatchCompletion(Task task) {
      switch (this.kind) {
         case 0:
            executor.execute(new DispatchRunnable(this, task, 1, false));
            return;
         case 1:
            // Only cancellation is forwarded. Success and failure are ignored for this kind.
            if (((TaskImpl) task).canceled) {
               synchronized (lock) {
               }

               executor.execute(new TaskRunnable(0, this));
            }
            return;
         case 2:
            synchronized (lock) {
            }

            executor.execute(new app.core2.TaskRunnable(this, task, 1, false));
            return;
         case 3:
            // A failure is an unsuccessful task that was not canceled, so a canceled task never
            // reaches a failure listener.
            if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
               synchronized (lock) {
                  // A null listener means nothing is left to notify, so no work is posted.
                  if (listener == null) {
                     return;
                  }
               }

               executor.execute(new DispatchRunnable(this, task, 2, false));
            }
            return;
         case 4:
            // Success listeners are posted only for successful tasks. Failed and canceled tasks
            // are dropped here.
            if (task.isSuccessful()) {
               synchronized (lock) {
               }

               executor.execute(new app.core2.TaskRunnable(this, task, 2, false));
            }
            return;
         default:
            executor.execute(new DispatchRunnable(this, task, 3, false));
      }
   }

   /**
    * Copies this outcome into the wrapped TaskImpl, so that task ends the same way as the one
    * observed.
    */
   @Override
   public final void onCanceled() {
      ((TaskImpl) listener).setCanceled();
   }

   @Override
   public final void onFailure(Exception exception) {
      ((TaskImpl) listener).setException(exception);
   }

   @Override
   public final void onSuccess(Object result) {
      ((TaskImpl) listener).setResult(result);
   }
}
