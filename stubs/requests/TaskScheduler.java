// Stand-in for a library's task scheduler: running count and released handles.
package requests;

public final class TaskScheduler {
    public static final java.util.HashMap queue = new java.util.HashMap();
    public static final Object lock = new Object();
    public static int runningCount;
    public static final java.util.ArrayList<TaskHandle> released = new java.util.ArrayList<>();

    public static void release(TaskHandle handle) {
        released.add(handle);
    }
}
