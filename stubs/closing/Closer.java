// Stand-in for CameraX camera-pipe's graph closer (camera): records the close.
package closing;

public class Closer {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
