package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    @Test
    public void completesOnceAndRefusesASecondCompletion() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setResult("ok");
        // A second setResult or setException on a completed source throws TaskStateException,
        // while trySetException refuses by returning false; the first result "ok" is kept.
        try {
            tcs.setResult("again");
            fail();
        } catch (TaskStateException expected) {
        }
        try {
            tcs.setException(new Exception("late"));
            fail();
        } catch (TaskStateException expected) {
        }
        assertFalse(tcs.trySetException(new Exception("late")));
        assertTrue(tcs.task.isSuccessful());
        assertEquals("ok", tcs.task.getResult());
    }

    @Test
    public void failsWithAnExceptionButNotWithNull() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        try {
            // A null exception is rejected with this exact message even on an open task, which
            // stays open for the real failure below.
            tcs.trySetException(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Exception must not be null", expected.getMessage());
        }
        Exception boom = new Exception("boom");
        assertTrue(tcs.trySetException(boom));
        assertFalse(tcs.task.isSuccessful());
        try {
            // getResult on a failed task throws TaskWrapException with the original exception
            // instance as its cause.
            tcs.task.getResult();
            fail();
        } catch (TaskWrapException expected) {
            assertSame(boom, expected.getCause());
        }
    }

    @Test
    public void cancelCancelsTheTokenSourceOnTheMainThread() {
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        TaskCompletionSource tcs = new TaskCompletionSource(tokenSource.token);
        // Cancelling the token reaches the task only through the main looper, so the task is still
        // incomplete until the looper is idled.
        tokenSource.cancel();
        assertFalse(tcs.task.complete);
        ShadowLooper.idleMainLooper();
        assertTrue(tcs.task.canceled);
        try {
            tcs.task.getResult();
            fail();
        } catch (CancellationException expected) {
        }
        List<Object> seen = new ArrayList<>();
        tokenSource.token.task.continueWith(TaskExecutors.secondaryExecutor, seen::add);
        // A second cancel of an already canceled source must not run the continuation again: the
        // count stays at one.
        tokenSource.cancel();
        assertEquals(1, seen.size());
    }
}
