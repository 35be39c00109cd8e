/*
 * Checked exception with no message or cause, distinguished only by type.
 */
package app.scanner;

public final class ScannerException extends Exception {
    public ScannerException() {
        super();
    }
}
