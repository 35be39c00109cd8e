// Stand-in for the camera pipe's camera owner (camera engine): a marker.
package app.owner;

public class CameraOwner {
}
