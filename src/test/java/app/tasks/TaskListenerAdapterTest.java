package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskListenerAdapterTest {
    /**
     * Registers one adapter per listener kind, so each block can check which kinds fire, in what
     * order, and on which executor.
     */
    private static void listen(TaskImpl task, Executor executor, List<String> seen) {
        task.addListener(new TaskListenerAdapter(executor, (SuccessListener) r -> seen.add("success " + r)));
        task.addListener(new TaskListenerAdapter(executor, (FailureListener) e -> seen.add("failure " + e.getMessage())));
        task.addListener(new TaskListenerAdapter(executor, (CanceledListener) () -> seen.add("canceled")));
        task.addListener(new TaskListenerAdapter(executor, (TaskCompleteListener) t -> seen.add("complete " + t.isSuccessful())));
    }

    @Test
    public void listenersRunOnceOnTheirExecutors() {
        List<String> seen = new ArrayList<>();
        TaskCompletionSource ok = new TaskCompletionSource();
        listen(ok.task, TaskExecutors.primaryExecutor, seen);
        ok.setResult("v");
        // primaryExecutor posts to the main looper, so nothing is recorded until it is idled; the
        // secondaryExecutor blocks below record without idling.
        assertTrue(seen.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success v", "complete true"), seen);
        seen.clear();
        TaskCompletionSource failed = new TaskCompletionSource();
        listen(failed.task, TaskExecutors.secondaryExecutor, seen);
        failed.trySetException(new Exception("x"));
        // The second failure is refused, so the failure listener sees only "x".
        failed.trySetException(new Exception("y"));
        assertEquals(List.of("failure x", "complete false"), seen);
        seen.clear();
        TaskCompletionSource canceled = new TaskCompletionSource();
        canceled.task.setCanceled();
        // Listeners added to a task that is already canceled still fire right away; the complete
        // listener reports false, as it does for a failed task.
        listen(canceled.task, TaskExecutors.secondaryExecutor, seen);
        assertEquals(List.of("canceled", "complete false"), seen);
    }

    @Test
    public void onSuccessTaskChainsTheContinuationsTask() {
        TaskCompletionSource first = new TaskCompletionSource();
        TaskImpl next = first.task.onSuccessTask(TaskExecutors.secondaryExecutor, r -> {
            TaskCompletionSource inner = new TaskCompletionSource();
            inner.setResult(r + "!");
            return inner.task;
        });
        first.setResult("v");
        assertEquals("v!", next.getResult());
        TaskCompletionSource failed = new TaskCompletionSource();
        Exception boom = new Exception("boom");
        // When the source fails, the continuation is skipped and the chained task carries the same
        // exception instance.
        TaskImpl skipped = failed.task.onSuccessTask(TaskExecutors.secondaryExecutor, r -> null);
        failed.setException(boom);
        assertSame(boom, skipped.exception);
        TaskImpl nulled = new TaskCompletionSource().task;
        TaskImpl empty = nulled.onSuccessTask(TaskExecutors.secondaryExecutor, r -> null);
        nulled.setResult(null);
        // A continuation that returns null instead of a task fails the chained task with a
        // NullPointerException.
        assertTrue(empty.exception instanceof NullPointerException);
    }
}
