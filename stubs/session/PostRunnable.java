// Stand-in for the PostHog Flutter plugin's replay action (renamed): 0 native capture, 1 Flutter capture, 2 off.
package session;

public class PostRunnable implements Runnable {
    public final CaptureSession session;
    public final int kind;

    public PostRunnable(CaptureSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.lastAction = kind;
    }
}
