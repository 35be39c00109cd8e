// Stand-in for CameraX's DynamicRange (camera): type only.
package request;

public class FrameRequest {
}
