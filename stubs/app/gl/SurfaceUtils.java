// Stand-in for the camera's GL checks (CameraX processing): throws on a wrong state or thread.
package app.gl;

public final class SurfaceUtils {
    public static void checkFlag(boolean actual, boolean expected) {
        if (actual != expected) throw new IllegalStateException("Renderer state is " + actual);
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Not on the GL thread");
    }
}
