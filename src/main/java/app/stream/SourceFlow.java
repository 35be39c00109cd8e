package app.stream;

/**
 * Emits untyped values and adds nothing to Flow.
 */
public interface SourceFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
