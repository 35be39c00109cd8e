// Stand-in for CameraX's UseCase (obfuscated): keeps configs; counts change notifications.
package e0;

public class m0_2 {
    public Object h_2;
    public Object f;
    public Object e;
    public Object j;
    public k0.e0_2 camera;
    public int changes;

    public k0.m2_2 l(Object config) {
        k0.i1_2 options = new k0.i1_2();
        options.putAll(((k0.d1_2) config).options);
        return new j0_2(0, options);
    }

    public final k0.e0_2 d() {
        return camera;
    }

    public Object o(Object cameraInfo, Object extended, Object cameraConfig) {
        return f;
    }

    public final void I() {
        changes++;
    }
}
