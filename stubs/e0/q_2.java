// Stand-in for CameraX's CameraIdentifier: equal by camera id.
package e0;

public final class q_2 {
    public final String id;

    public q_2(String id) {
        this.id = id;
    }

    public Object a() {
        return id;
    }

    @Override public boolean equals(Object o) {
        return o instanceof q_2 && ((q_2) o).id.equals(id);
    }

    @Override public int hashCode() {
        return id.hashCode();
    }
}
