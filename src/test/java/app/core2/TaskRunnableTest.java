package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import app.auth.parcel.AccountAccessor;
import app.auth.parcel.BinderHolder;
import app.billing.BillingOutcomes;
import app.billing.BillingService;
import app.components.LazySet;
import app.connection.ConnectionStatus;
import app.coroutines.DispatchTarget;
import app.coroutines.Dispatcher;
import app.coroutines.SuspendedContinuation;
import app.coroutines.internal.BoundedDispatcher;
import app.futures.ListenableResult;
import app.gmsclient.ServiceClient;
import app.lang.FailureResult;
import app.manager.ConnectionHandler;
import app.signin.SignInSession;
import app.signin.reply.SignInReply;
import app.support.SlotHolder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * A FutureTask that yields the given value once run.
     */
    static class Result extends FutureTask implements ListenableResult {
        Result(Object value) {
            super(() -> value);
        }
    }

    @Test
    public void futureAndCoroutineBranches() {
        List<Object> seen = new ArrayList<>();
        FutureBase level = new FutureBase();
        level.set(2.0F);
        LevelCallback callback = new LevelCallback();
        callback.owner = new LevelState();
        callback.owner.pending.set(true);
        // Kind 0 copies the future's value into the owner and clears pending.
        new TaskRunnable(0, level, callback).run();
        assertEquals(2.0F, callback.owner.level, 0F);
        assertFalse(callback.owner.pending.get());
        // toString shows only the argument, not the future.
        assertEquals("TaskRunnable{" + callback + "}", new TaskRunnable(0, level, callback).toString());
        SuspendedContinuation continuation = new SuspendedContinuation() {
            public void cancel(Throwable cause) { seen.add("cancel"); }
            public void resumeWith(Object result) { seen.add(result instanceof FailureResult ? ((FailureResult) result).exception.getMessage() : result); }
            public void resumeOn(DispatchTarget target) { seen.add(target); }
        };
        Result done = new Result("x");
        done.run();
        // A completed future resumes the continuation with its value.
        new TaskRunnable(3, done, continuation).run();
        Result failed = new Result(null) {
            public void run() { setException(new Exception("bad")); }
        };
        failed.run();
        // A failed future resumes with a FailureResult that carries the exception.
        new TaskRunnable(3, failed, continuation).run();
        Result cancelled = new Result("never");
        cancelled.cancel(false);
        // A cancelled future cancels the continuation instead of resuming it.
        new TaskRunnable(3, cancelled, continuation).run();
        new TaskRunnable(4, (app.functions.ValueConsumer) seen::add, "consumed").run();
        DispatchTarget target = new DispatchTarget() { };
        new TaskRunnable(5, target, continuation).run();
        assertEquals(List.of("x", "bad", "cancel", "consumed", target), seen);
        seen.clear();
        BoundedDispatcher worker = new BoundedDispatcher(new Dispatcher() {
            public boolean needsDispatch(BoundedDispatcher w) { return false; }
            public void dispatch(Runnable r) { }
        });
        worker.queue.add(() -> seen.add("second"));
        // Kind 6 runs its runnable first; with needsDispatch false, the queued task runs next on
        // the same thread.
        new TaskRunnable(6, (Runnable) () -> seen.add("first"), worker).run();
        assertEquals(List.of("first", "second"), seen);
        LazySet set = new LazySet();
        // While values is null, the provider is only stored.
        new TaskRunnable(12, set, (app.inject.ValueProvider) () -> "v").run();
        assertEquals(1, set.providers.size());
        set.values = new HashSet();
        // Once values exists, the provider's value is added to it.
        new TaskRunnable(12, set, (app.inject.ValueProvider) () -> "v").run();
        assertEquals(Set.of("v"), set.values);
    }

    @Test
    public void billingTimeoutBranches() {
        List<Object> seen = new ArrayList<>();
        BillingService service = new BillingService();
        new TaskRunnable(7, service, BillingOutcomes.TIMED_OUT).run();
        new TaskRunnable(8, service, null).run();
        new TaskRunnable(11, service, new app.query.QueryParams()).run();
        // Of these calls, only the callback given to kind 10 reports anything, and it gets
        // TIMED_OUT.
        new TaskRunnable(10, service, (app.handlers.ResponseCallback) (outcome, details) -> seen.add(outcome)).run();
        FutureTask running = new FutureTask(() -> null);
        // Kind 9 cancels an unfinished future and then runs its runnable.
        new TaskRunnable(9, running, (Runnable) () -> seen.add("timeout")).run();
        // The future is already cancelled, so this runnable never runs.
        new TaskRunnable(9, running, (Runnable) () -> seen.add("again")).run();
        assertTrue(running.isCancelled());
        assertEquals(List.of(BillingOutcomes.TIMED_OUT, "timeout"), seen);
    }

    @Test
    public void signInReplyHandsTheAccessorOnOrFails() {
        SignInSession session = new SignInSession();
        session.handler = new ConnectionHandler();
        session.signInClient = new ServiceClient();
        session.scopes = Set.of("email");
        SignInReply reply = new SignInReply();
        reply.status = new ConnectionStatus(0, null, null);
        Binder binder = new Binder();
        reply.accountReply = new BinderHolder(1, binder, new app.common.ExtraItem(0, null, null), false, false);
        // A status of 0 hands the binder's accessor and the scopes to the handler, and connected
        // stays false.
        new TaskRunnable(13, reply, session).run();
        assertSame(binder, session.handler.accessor.asBinder());
        assertEquals(Set.of("email"), session.handler.scopes);
        assertFalse(session.signInClient.connected);
        ConnectionStatus refused = new ConnectionStatus(8, null, null);
        reply.status = refused;
        session.handler = new ConnectionHandler();
        // Any other status, here 8, records the failure and sets no accessor.
        new TaskRunnable(13, reply, session).run();
        assertSame(refused, session.handler.failure);
        assertNull(session.handler.accessor);
    }
}
