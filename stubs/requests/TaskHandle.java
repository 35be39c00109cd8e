// Stand-in for a library's task handle: retained flag.
package requests;

public class TaskHandle {
    public boolean retained;

    public boolean isRetained() {
        return retained;
    }
}
