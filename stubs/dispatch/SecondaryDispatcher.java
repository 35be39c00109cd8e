// Stand-in for CameraX's DualSurfaceProcessor (camera): released flag and its sink.
package dispatch;

public class SecondaryDispatcher {
    public boolean released;
    public java.util.function.Consumer<request.FrameRequest> sink;
}
