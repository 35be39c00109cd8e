/*
 * Lists the two camera positions a capture can use: rear and front.
 */
package jb;

public enum CameraDevice {
    REAR,
    FRONT;

    CameraDevice() {
    }
}
