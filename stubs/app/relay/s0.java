// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.relay;

public class s0 {
    public ob.a_2 a;
    public l0_2.Threads b = new l0_2.Threads();
    public final Object f = new Object();
    public java.util.List<Object> g;
    public java.util.List<Object> listed;

    public java.util.List<Object> d() {
        return listed;
    }

    public static void e(coroutines.ExplicitProducerScope producer, java.util.List<?> cameras) {
        producer.sent.add(cameras);
    }
}
