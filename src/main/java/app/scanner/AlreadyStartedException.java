/*
 * Checked exception that DispatchTask tag 6 reports as an already-started error.
 */
package app.scanner;

public final class AlreadyStartedException extends Exception {
    public AlreadyStartedException() {
        super();
    }
}
