package app.scanner;

/** No camera is available to the scanner. */
public final class NoCameraException extends Exception {
}
