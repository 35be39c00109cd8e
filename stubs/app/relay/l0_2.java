// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.relay;

public class l0_2 {
    public Threads X = new Threads();
    public android.hardware.camera2.CameraManager Z;

    public static class Threads {
        public java.util.concurrent.Executor e;
        public android.os.Handler handler;

        public android.os.Handler a() {
            return handler;
        }
    }
}
