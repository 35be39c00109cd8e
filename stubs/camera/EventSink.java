// Stand-in for a CameraX camera event sink: interface.
package camera;

public interface EventSink {
    void forward(CameraEvent event);
}
