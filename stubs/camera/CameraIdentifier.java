// Stand-in for CameraX's CameraIdentifier (camera): equal by internal id.
package camera;

public class CameraIdentifier {
    public final Object internalId;

    public CameraIdentifier(Object internalId) {
        this.internalId = internalId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdentifier && internalId.equals(((CameraIdentifier) o).internalId);
    }

    @Override
    public int hashCode() {
        return internalId.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(internalId);
    }
}
