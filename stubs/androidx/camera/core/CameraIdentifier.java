// Stand-in for CameraX's CameraIdentifier: equal by camera id.
package androidx.camera.core;

public final class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    public static CameraIdentifier create(String id, Object unused1, Object unused2) {
        return new CameraIdentifier(id);
    }

    public Object getCameraId() {
        return id;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CameraIdentifier && ((CameraIdentifier) o).id.equals(id);
    }

    @Override public int hashCode() {
        return id.hashCode();
    }
}
