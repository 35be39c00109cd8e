// Stand-in for a library's result forwarder: hands values and outcomes to its callback.
package forwarding;

public class ResultForwarder {
    public Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void deliver(Object value);

        void onResult(results.Outcome outcome);
    }
}
