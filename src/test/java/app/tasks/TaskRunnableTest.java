package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.billing.AsyncCallTimeout;
import app.billing.StoreClient;
import app.billing.StoreResults;
import app.concurrent.QueuedTask;
import app.concurrent.RunnerBackend;
import app.concurrent.TaskRunner;
import app.core2.AutoZoomController;
import app.dispatch.PendingCall;
import app.executor.HandlerRunnable;
import app.executor.SequentialExecutor;
import app.executor.WorkerState;
import app.fragment.DismissibleDialog;
import app.fragment.FragmentHost;
import app.fragment.ManagedFragment;
import app.gms.ClientSession;
import app.gms.ConnectionListenerHolder;
import app.polling.PollingView;
import app.scheduling.ScheduledHandle;
import app.signin.SignOutHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static class Cancellable extends FutureTask implements app.futures.CancellableFuture {
        Cancellable() {
            super(() -> null);
        }
    }

    @Test
    public void deliveryAndWorkerBranches() {
        List<Object> seen = new ArrayList<>();
        LiveData liveData = new LiveData();
        liveData.mPendingData = "v";
        // Code 1 moves the pending value into value and resets the pending slot to NOT_SET.
        new TaskRunnable(1, liveData).run();
        assertEquals("v", liveData.value);
        assertSame(LiveData.NOT_SET, liveData.mPendingData);
        TaskRunner runner = new TaskRunner(new RunnerBackend(Runnable::run));
        for (String name : new String[] {"t1", "t2"}) {
            runner.readyTasks.add(new QueuedTask() {
                public void runOnce() { seen.add(name); }
            });
        }
        // Code 2 runs every ready task once, in the order added.
        new TaskRunnable(2, runner).run();
        HandlerRunnable scheduled = new HandlerRunnable(() -> seen.add("scheduled"));
        new Handler(Looper.getMainLooper()).post(scheduled);
        // Code 3 takes the posted runnable off the handler: after the looper is idled, "scheduled"
        // never appears in seen.
        new TaskRunnable(3, new ScheduledHandle(scheduled, new Handler(Looper.getMainLooper()))).run();
        ShadowLooper.idleMainLooper();
        SequentialExecutor sequential = new SequentialExecutor();
        sequential.queue.add(() -> { throw new IllegalStateException("r1"); });
        sequential.queue.add(() -> seen.add("r2"));
        // Code 4 drains the queue: the exception from r1 does not stop r2, and the worker ends
        // IDLE with a run count of 1.
        new TaskRunnable(4, sequential).run();
        assertEquals(WorkerState.IDLE, sequential.workerState);
        assertEquals(1L, sequential.workerRunCount);
        assertEquals(List.of("t1", "t2", "r2"), seen);
    }

    @Test
    public void fragmentFutureAndCallBranches() {
        List<Object> seen = new ArrayList<>();
        DismissibleDialog dialog = new DismissibleDialog();
        dialog.dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.dismissListener = d -> seen.add(d);
        // Code 5 hands the dialog to the dismiss listener, which is why the dialog itself heads
        // the expected list.
        new TaskRunnable(5, dialog).run();
        ManagedFragment fragment = new ManagedFragment();
        fragment.animationInfo = new Object();
        new TaskRunnable(6, fragment).run();
        FragmentHost host = new FragmentHost();
        host.pendingActions.add(() -> seen.add("action"));
        new TaskRunnable(7, host).run();
        Cancellable future = new Cancellable();
        // Code 8 cancels the future, checked below with isCancelled.
        new TaskRunnable(8, future).run();
        PendingCall call = new PendingCall();
        call.callback = "c";
        call.owner = "o";
        // Code 9 clears both callback and owner.
        new TaskRunnable(9, call).run();
        new TaskRunnable(10, (app.updates.PeriodicUpdater) () -> seen.add("update")).run();
        assertEquals(List.of(dialog.dialog, "action", "update"), seen);
        assertTrue(future.isCancelled());
        assertNull(call.callback);
        assertNull(call.owner);
    }

    @Test
    public void zoomPollingBillingAndClientBranches() {
        List<Object> seen = new ArrayList<>();
        AutoZoomController zoom = new AutoZoomController();
        zoom.state = 2;
        zoom.zoomRatio = 2.0F;
        zoom.zoomFuture = new Cancellable();
        // Code 12 with state 2 puts the zoom ratio back from 2.0 to 1.0.
        new TaskRunnable(12, zoom).run();
        assertEquals(1.0F, zoom.zoomRatio, 0F);
        PollingView view = new PollingView();
        view.polling = true;
        TaskRunnable poll = new TaskRunnable(13, view);
        poll.run();
        // Code 13 re-posts the same runnable to the view's handler while polling is true, so
        // polling keeps going.
        assertTrue(view.handler.hasCallbacks(poll));
        AsyncCallTimeout timeout = new AsyncCallTimeout(new StoreClient());
        timeout.client.state = 2;
        // Code 14 with client state 2 sets the state to 0 and records TIMEOUT as the result.
        new TaskRunnable(14, timeout).run();
        assertEquals(0, timeout.client.state);
        assertSame(StoreResults.TIMEOUT, timeout.result);
        // Code 15 passes null to the callback, which is the first entry in the expected list.
        new TaskRunnable(15, (app.results.ResultCallback) seen::add).run();
        ClientSession session = new ClientSession();
        new TaskRunnable(16, session).run();
        SignOutHandler signOut = new SignOutHandler();
        signOut.session = session;
        // Code 17 disconnects the client of the session it was given.
        new TaskRunnable(17, signOut).run();
        assertFalse(session.client.connected);
        ConnectionListenerHolder holder = new ConnectionListenerHolder();
        holder.callbacks = status -> seen.add(status.code);
        // Code 18 reports a status whose code is 4, the second expected entry.
        new TaskRunnable(18, holder).run();
        assertEquals(java.util.Arrays.asList(null, 4), seen);
    }
}
