// Stand-in for a library's result forwarder: hands an error or results to its target.
package camera;

public final class ResultForwarder {
    public Target target;

    public interface Target {
        void fail(Throwable error);

        void succeed(java.util.List results);
    }
}
