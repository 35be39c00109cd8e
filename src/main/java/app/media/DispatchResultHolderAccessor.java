package app.media;

public interface DispatchResultHolderAccessor {
    /**
     * The held result is untyped, and the caller casts it.
     */
    Object getResult();
}
