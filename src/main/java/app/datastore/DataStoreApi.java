package app.datastore;

/** A data store: its data flow and a suspend update with a transform. */
public interface DataStoreApi {
    app.flow.QueryDispatcher getFlowDelegate();

    /**
     * The continuation comes last, as for a suspend function.
     */
    Object collectWithCallback(kotlin.jvm.functions.Function2 transform, app.context.SuspendFrame continuation);
}
