package app.tasks3;

import java.util.List;

/**
 * A built SQL statement and its arguments.
 */
public final class CompiledQuery {
    public final String sql;
    public final List arguments;

    /**
     * The list reference is stored as given, so later changes to it show here.
     */
    public CompiledQuery(String sql, List arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }
}
