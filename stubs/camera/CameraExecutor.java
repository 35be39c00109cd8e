// Stand-in for CameraX's camera executor (camera): runs on its executor service.
package camera;

public class CameraExecutor implements java.util.concurrent.Executor {
    public final Object lock = new Object();
    public java.util.concurrent.ExecutorService executorService = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
