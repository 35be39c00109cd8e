/*
 * Supplies the camera's execution resources, chosen by kind. Kind 0 starts a new HandlerThread at
 * config.priority and returns a Handler on its looper. Any other kind returns the executor from
 * config.executors, or creates a one-thread pool when none is set. Each thread or executor created
 * here is posted to the dispatcher on ExecutionContext.THREAD inside a Task. Each kind-0 call to
 * create starts another thread.
 */
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

import app.cache.NamedThreadFactory;
import app.cache.ThreadNaming;

import app.config.Config;

import app.dispatch.Dispatcher;
import app.dispatch.ExecutionContext;

import app.supply.Supplier;

import app.tasks.Task;

import app.holders.ExecutorHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadProvider implements Supplier {

    public final Config config;
    public final int kind;
    public final Dispatcher dispatcher;

    public ThreadProvider(Config config, Dispatcher dispatcher, int kind) {
        super();
        this.kind = kind;
        this.config = config;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0: {
                // Handler running on a newly started camera thread
                Config config = this.config;
                ((ExecutorHolder)config.executors).getClass();

                HandlerThread thread = new HandlerThread("CXCP-Camera-H", config.priority);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                thread.start();

                // The started thread is handed to the dispatcher before the Handler is returned.
                dispatcher.post(ExecutionContext.THREAD, new Task(15, thread));
          
                return new Handler(thread.getLooper());
            }

            default: {
                // Configured executor, or a new single-thread executor if none is set
                Executor executor;
                Config config = this.config;
                executor = ((ExecutorHolder)config.executors).executor;
                
                // Only a newly made executor is posted to the dispatcher; a configured one is
                // returned without being posted.
                if (executor == null) {
                    // With a single thread, tasks on this executor run one at a time in submission
                    // order.
                    executor = Executors.newFixedThreadPool(1,
                               new NamedThreadFactory(config.priority, ThreadNaming.nameOf(ThreadNaming.DEFAULT, "CXCP-Camera-E")));
                    executor.getClass();
                    dispatcher.post(ExecutionContext.THREAD, new Task(16, executor));
                }

                return executor;
            }
        }
    }
}
