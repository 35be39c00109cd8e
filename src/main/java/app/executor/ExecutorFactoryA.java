package app.executor;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * The main-thread executor: posts each runnable to the main looper.
 */
public final class ExecutorFactoryA implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ExecutorFactoryA(int kind) {
    }

    @Override
    public final void execute(Runnable runnable) {
        // Always posted, even from the main thread, so the runnable runs later and never inline.
        handler.post(runnable);
    }
}
