// Stand-in for CameraX camera-pipe's open request (camera): type only.
package app.service;

public class f1_2 {
}
