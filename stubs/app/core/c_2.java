// Stand-in for CameraX's LifecycleCamera (camera): type only.
package app.core;

public class c_2 {
}
