package app.resource;

public interface Releasable {
    /**
     * Frees the resources the implementation holds.
     */
    void release();
}
