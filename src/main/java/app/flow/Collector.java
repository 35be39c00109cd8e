package app.flow;

/** Receives the values of a flow (a suspend emit). */
public interface Collector {
    /**
     * A suspend call; its continuation resumes once the value is handled.
     */
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
