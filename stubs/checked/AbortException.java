// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package checked;

public final class AbortException extends java.util.concurrent.CancellationException {
    public final Object owner;

    public AbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
