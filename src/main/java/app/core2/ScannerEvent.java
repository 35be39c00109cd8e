package app.core2;

/**
 * Scanner events logged with a zoom change.
 */
public enum ScannerEvent {
    /**
     * Passed to setZoom along with a zoom change.
     */
    SCANNER_AUTO_ZOOM_AUTO_RESET
}
