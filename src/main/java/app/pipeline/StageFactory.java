package app.pipeline;

/**
 * Makes the stage of a store's pipeline that kind names.
 */
public final class StageFactory {
    /**
     * Picks which stage is made, and is fixed at construction.
     */
    public final int kind;

    public StageFactory(int kind) {
        this.kind = kind;
    }
}
