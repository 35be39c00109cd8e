package app.scanner;

import app.results.MethodResult;

/** The scanner's method handler: holds the analyzeImage call still waiting for its reply. */
public final class ScanHandler {
    /**
     * Null when no analyzeImage call is waiting, and set while one awaits its reply.
     */
    public MethodResult pendingResult;
}
