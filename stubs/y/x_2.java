// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package y;

public class x_2 extends android.hardware.camera2.CameraManager.AvailabilityCallback {
    public final coroutines.ExplicitProducerScope producer;

    public x_2(coroutines.ExplicitProducerScope producer) {
        this.producer = producer;
    }
}
