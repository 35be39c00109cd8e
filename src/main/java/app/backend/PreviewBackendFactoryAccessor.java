package app.backend;

/**
 * One method with no arguments and no result, so a lambda can implement it.
 */
public interface PreviewBackendFactoryAccessor {
    void process();
}
