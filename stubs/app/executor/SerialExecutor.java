// Stand-in for the camera's GL-thread executor (CameraX processing): runs each task at once.
package app.executor;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
