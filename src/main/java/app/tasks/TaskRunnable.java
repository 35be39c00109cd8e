/*
 * A single Runnable type serves many unrelated jobs, chosen in run by the kind field and applied
 * to the object in target, which each case casts to the type it expects. Some jobs are one-shot:
 * delivering a cancellation, posting pending LiveData, removing a handler callback or reporting a
 * billing timeout. Others loop: the task-runner case keeps taking queued tasks and the
 * sequential-executor case drains its queue. The player and polling cases repost this same
 * instance on their handlers. Callers must pair each kind with the matching target type, or the
 * cast in run throws ClassCastException.
 */
package app.tasks;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.billing.AsyncCallTimeout;
import app.billing.ServiceCall;
import app.billing.StoreClient;
import app.billing.StoreResult;
import app.billing.StoreResults;
import app.cache.TaskFunction;
import app.concurrent.QueuedTask;
import app.concurrent.TaskQueue;
import app.concurrent.TaskRunner;
import app.connection.ConnectionStatus;
import app.core2.AutoZoomController;
import app.core2.ScannerEvent;
import app.dispatch.PendingCall;
import app.executor.HandlerRunnable;
import app.executor.SequentialExecutor;
import app.executor.WorkerState;
import app.fragment.DismissibleDialog;
import app.fragment.FragmentHost;
import app.fragment.ManagedFragment;
import app.futures.CancellableFuture;
import app.gms.ClientHandler;
import app.gms.ClientSession;
import app.gms.ConnectionListenerHolder;
import app.gmsclient.ServiceClient;
import app.util.MapUtil;
import app.player.VideoPlayer;
import app.polling.PollingView;
import app.results.ResultCallback;
import app.scheduling.ScheduledHandle;
import app.signin.SignOutHandler;
import app.tasks2.PlayerCore;
import app.tuples.KeyValue;
import app.updates.PeriodicUpdater;
import androidx.camera.core.Logger;
import app.util.TaskLogs;

import com.google.android.gms.internal.play_billing.j3_2;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable(ClientHandler handler, ServiceCall call) {
      this.kind = 19;
      this.target = call;
   }

   public TaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Resets only under the controller lock, and only when all of these hold: state is 2, not
    * closed, a zoom future exists and is not cancelled, the ratio is above 1, and the reset delay
    * has passed. With ratio 2.0 and delay 3000, an elapsed time of 3500 resets to 1, while 2000
    * does nothing.
    */
   private final void resetAutoZoom() {
      AutoZoomController controller = (AutoZoomController) this.target;
      synchronized (controller.lock) {
         if (controller.state == 2 && !controller.closed.get()) {
            Future zoomFuture = controller.zoomFuture;
            if (zoomFuture != null && !zoomFuture.isCancelled()) {
               if (controller.zoomRatio > 1.0F && controller.elapsedMs() >= controller.options.autoResetDelayMs) {
                  AutoZoomController.LOG.debug("AutoZoom", "Reset zoom = 1");
                  controller.setZoom(1.0F, ScannerEvent.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
               }
            }
         }
      }
   }

   /**
    * Runs queued runnables one at a time until the queue is empty. The RUNNING state lets only one
    * drain own the executor at a time.
    */
   public void drainQueue() {
      boolean markedRunning = false;
      boolean interrupted = false;

      try {
         while (true) {
            SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
            Runnable runnable;
            synchronized (sequentialExecutor.queue) {
               // The first pass claims the worker. If another drain already marked it RUNNING,
               // this one exits at once, and each successful claim bumps workerRunCount.
               if (!markedRunning) {
                  if (sequentialExecutor.workerState == WorkerState.RUNNING) {
                     return;
                  }

                  sequentialExecutor.workerRunCount = sequentialExecutor.workerRunCount + 1L;
                  sequentialExecutor.workerState = WorkerState.RUNNING;
                  markedRunning = true;
               }

               // Polling and switching to IDLE on empty happen in the same locked block as the
               // claim check.
               runnable = (Runnable) sequentialExecutor.queue.poll();
               if (runnable == null) {
                  sequentialExecutor.workerState = WorkerState.IDLE;
                  return;
               }
            }

            // Remember an interrupt so it can be restored once the queue is drained.
            interrupted |= Thread.interrupted();

            // The runnable runs outside the queue lock. A RuntimeException is logged and draining
            // continues, while an Error escapes to case 4.
            try {
               runnable.run();
            } catch (RuntimeException e) {
               Logger.e("SequentialExecutor", "Exception while executing runnable " + runnable, e);
            }
         }
      } finally {
         // Thread.interrupted cleared the flag before each runnable so later items did not see it.
         // It is set again here once, on exit.
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Calls the canceled listener while holding the adapter's lock.
            TaskListenerAdapter adapter = (TaskListenerAdapter) this.target;
            synchronized (adapter.lock) {
               ((CanceledListener) adapter.listener).onCanceled();
            }
            return;
         }
         case 1: {
            LiveData liveData = (LiveData) this.target;
            Object pending;
            // Takes the pending value and resets it to NOT_SET under LiveData's lock, so a later
            // postValue schedules a new dispatch. setValue runs outside the lock.
            synchronized (liveData.mDataLock) {
               pending = liveData.mPendingData;
               liveData.mPendingData = LiveData.NOT_SET;
            }

            liveData.setValue(pending);
            return;
         }
         case 2:
            // Keeps taking tasks until awaitTaskToRun returns null. Each task runs outside the
            // runner's monitor.
            while (true) {
               TaskRunner runner = (TaskRunner) this.target;
               QueuedTask task;
               synchronized (runner) {
                  task = runner.awaitTaskToRun();
               }

               if (task == null) {
                  return;
               }

               TaskQueue queue = task.queue;
               boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
               long startNs;
               // Timing is measured only when FINE logging is on. Otherwise startNs stays -1 and
               // is never read.
               if (loggable) {
                  startNs = System.nanoTime();
                  TaskLogs.log(task, queue, "starting");
               } else {
                  startNs = -1L;
               }

               try {
                  TaskRunner.runTask(runner, task);
               } catch (Throwable e) {
                  // Before rethrowing, this same runnable is resubmitted to the backend executor,
                  // so the remaining tasks still get a worker after this thread dies.
                  try {
                     ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                     throw e;
                  } finally {
                     if (loggable) {
                        TaskLogs.log(task, queue, "failed a run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNs)));
                     }
                  }
               }

               if (loggable) {
                  TaskLogs.log(task, queue, "finished run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNs)));
               }
            }
         case 3: {
            ScheduledHandle handle = (ScheduledHandle) this.target;
            HandlerRunnable runnable = (HandlerRunnable) handle.runnable;
            // getAndSet(null) makes the removal happen only once. A second run sees null and skips
            // removeCallbacks.
            if (runnable.callback.getAndSet(null) != null) {
               ((Handler) handle.handler).removeCallbacks(runnable);
            }
            return;
         }
         case 4:
            // If an Error escapes the drain, the executor is set back to IDLE before rethrowing.
            // Otherwise it would stay RUNNING and later drains would return at once.
            try {
               this.drainQueue();
               return;
            } catch (Error e) {
               SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
               synchronized (sequentialExecutor.queue) {
                  sequentialExecutor.workerState = WorkerState.IDLE;
               }

               throw e;
            }
         case 5: {
            DismissibleDialog dialog = (DismissibleDialog) this.target;
            // Calls the dismiss listener with the wrapped dialog.
            dialog.dismissListener.onDismiss(dialog.dialog);
            return;
         }
         case 6: {
            ManagedFragment fragment = (ManagedFragment) this.target;
            if (fragment.animationInfo != null) {
               fragment.getManager();
            }
            return;
         }
         // Runs the host's pending actions, passing true.
         case 7:
            ((FragmentHost) this.target).executePendingActions(true);
            return;
         // cancel(true) allows the future's running thread to be interrupted.
         case 8:
            ((CancellableFuture) this.target).cancel(true);
            return;
         case 9: {
            PendingCall call = (PendingCall) this.target;
            // Drops both references the pending call holds.
            call.callback = null;
            call.owner = null;
            return;
         }
         case 10:
            ((PeriodicUpdater) this.target).update();
            return;
         case 11: {
            VideoPlayer player = (VideoPlayer) this.target;
            PlayerCore exoPlayer = player.exoPlayer;
            // Traced through every path, a position event is sent whenever playback state is 3.
            // The inner checks only decide whether verifyApplicationThread is called first.
            reportPosition: {
               if (exoPlayer.getPlaybackState() == 3 && exoPlayer.getPlayWhenReady()) {
                  exoPlayer.verifyApplicationThread();
                  if (exoPlayer.playbackInfo.playbackSuppressionReason == 0) {
                     break reportPosition;
                  }
               }

               // Any state other than 3 sends nothing and just retries after 250 ms.
               if (exoPlayer.getPlaybackState() != 3) {
                  player.mainHandler.postDelayed(this, 250L);
                  return;
               }
            }

            TaskFunction eventSink = player.eventSink;
            KeyValue type = new KeyValue("type", "position");
            KeyValue episodeId = new KeyValue("episodeId", player.episodeId);
            // Position and duration are cast from long to int. A duration of 0 or less, for
            // example -1, is reported as 0.
            Integer positionMs = (int) exoPlayer.getCurrentPosition();
            KeyValue position = new KeyValue("positionMs", positionMs);
            int durationMs = exoPlayer.getDuration() > 0L ? (int) exoPlayer.getDuration() : 0;
            KeyValue[] values = new KeyValue[4];
            values[0] = type;
            values[1] = episodeId;
            values[2] = position;
            Integer duration = durationMs;
            values[3] = new KeyValue("durationMs", duration);
            eventSink.invoke(MapUtil.mapOf(values));
            // Reposting itself turns one run into a position report every 250 ms.
            player.mainHandler.postDelayed(this, 250L);
            return;
         }
         case 12:
            this.resetAutoZoom();
            return;
         case 13: {
            PollingView view = (PollingView) this.target;
            view.refresh();
            // Refreshes once, then reposts every 1000 ms only while polling is still true at this
            // check.
            if (view.polling) {
               view.handler.postDelayed(this, 1000L);
            }
            return;
         }
         case 14: {
            AsyncCallTimeout timeout = (AsyncCallTimeout) this.target;
            StoreClient client = timeout.client;
            // On timeout, sets the client state to 0, logs the timeout reason with the TIMEOUT
            // result, and completes the call with that same result.
            client.setState(0);
            j3_2 reason = j3_2.EXECUTE_ASYNC_TIMEOUT;
            StoreResult result = StoreResults.TIMEOUT;
            client.logFailure(reason, result);
            timeout.complete(result);
            return;
         }
         // Delivers a null result to the callback.
         case 15:
            ((ResultCallback) this.target).onResult(null);
            return;
         case 16:
            ((ClientSession) this.target).refresh();
            return;
         case 17: {
            ServiceClient client = ((ClientSession) ((SignOutHandler) this.target).session).client;
            // The disconnect message begins with the client's runtime class name.
            client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         }
         // Reports a connection failure built with status code 4 and no further details.
         case 18:
            ((ConnectionListenerHolder) this.target).callbacks.onConnectionFailed(new ConnectionStatus(4, null, null));
            return;
         default:
            throw null;
      }
   }
}
