// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.cache;

public class a0_2 {
    public Ref h = new Ref();
    public android.os.Handler handler;

    public static class Ref {
        public java.util.concurrent.Executor executor;

        public Object getValue() {
            return executor;
        }
    }

    public android.os.Handler a() {
        return handler;
    }
}
