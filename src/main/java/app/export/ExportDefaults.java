package app.export;

/**
 * The export settings that stores share unless they name their own.
 */
public final class ExportDefaults {
    /**
     * One shared instance; the class has no state of its own.
     */
    public static final ExportDefaults SHARED = new ExportDefaults();
}
