// Stand-in for androidx.credentials' failure runnable (renamed).
package flows;

public class FlowRunnable implements Runnable {
    public final int kind;
    public final signin.SignInFlow flow;

    public FlowRunnable(int kind, signin.SignInFlow flow) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public void run() {
        flow.callback.accept("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
    }
}
