// Stand-in for CameraX's DefaultSurfaceProcessor (camera): released flag and its sink.
package serial;

public class PrimaryDispatcher {
    public boolean released;
    public java.util.function.Consumer<request.FrameRequest> sink;
}
