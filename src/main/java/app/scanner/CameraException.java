/*
 * Checked exception that DispatchTask tag 6 reports as a camera-opening error.
 */
package app.scanner;

public final class CameraException extends Exception {
    public CameraException() {
        super();
    }
}
