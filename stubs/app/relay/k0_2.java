// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.relay;

public class k0_2 extends android.hardware.camera2.CameraManager.AvailabilityCallback {
    public k0_2(coroutines.ExplicitProducerScope producer, l0_2 watcher) {
    }

    public k0_2(s0 lister, coroutines.ExplicitProducerScope producer) {
    }
}
