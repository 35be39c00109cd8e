package app.results;

/** Kotlin's Unit, the result of a finished suspend call. */
public final class UnitResult {
    /**
     * The shared Unit singleton, returned when a suspend call finishes without a value.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
