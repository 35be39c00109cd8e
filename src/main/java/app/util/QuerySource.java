package app.util;

/**
 * Something that builds a query.
 */
public interface QuerySource {
    /**
     * Returns the statement and its argument list together in one object.
     */
    app.tasks3.CompiledQuery build();
}
