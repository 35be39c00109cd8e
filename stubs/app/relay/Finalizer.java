// Stand-in for the camera engine's (camera2 pipeline) finalizer: plain, keeps state only.
package app.relay;

public class Finalizer {
    public boolean finalized;

    public void n(long x) {
        finalized = true;
    }
}
