package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {
    @Test
    public void postsToTheHandlerAndRejectsOnAQuitLooper() {
        List<String> ran = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        new HandlerExecutor(main, 0).execute(() -> ran.add("0"));
        new HandlerExecutor(main, 1).execute(() -> ran.add("1"));
        // Posted runnables run only when the main looper idles, in posting order.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("0", "1"), ran);
        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        Looper looper = thread.getLooper();
        // Once the looper has quit, posts are refused; both kinds must turn that into
        // RejectedExecutionException.
        thread.quit();
        for (int kind = 0; kind < 2; kind++) {
            try {
                new HandlerExecutor(new Handler(looper), kind).execute(() -> ran.add("late"));
                fail();
            } catch (RejectedExecutionException expected) {
            }
        }
    }
}
