package app.core2;

public enum NumberEncoding {
    /**
     * The only encoding; every writer here uses it for all fields.
     */
    DEFAULT
}
