// Stand-in for CameraX camera-pipe's camera state (camera): type only.
package app.service;

public class r0_2 {
}
