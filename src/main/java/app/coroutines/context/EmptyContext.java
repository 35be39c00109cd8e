package app.coroutines.context;

/**
 * The empty coroutine context.
 */
public final class EmptyContext {
    /**
     * The single instance; the class has no state.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();
}
