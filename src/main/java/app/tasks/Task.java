package app.tasks;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

/** Camera-pipe shutdown action: kind 15 quits a HandlerThread, kind 16 shuts an executor down. */
public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 15 takes the executor branch. A target of the wrong type throws
        // ClassCastException.
        if (kind == 15) {
            ((HandlerThread) target).quitSafely();
        } else {
            ((ExecutorService) target).shutdown();
        }
    }
}
