// Stand-in for CameraX's camera removal step (camera): its store.
package sessions;

public class CameraCleanup {
    public app.core.CameraStore store;
}
