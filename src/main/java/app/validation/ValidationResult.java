package app.validation;

/** A session-configuration support answer: 0 undefined, 1 supported, 2 not supported. */
public final class ValidationResult {
    /**
     * Not range-checked, so values outside 0 to 2 are stored as given.
     */
    public final int code;

    public ValidationResult(int code) {
        this.code = code;
    }
}
