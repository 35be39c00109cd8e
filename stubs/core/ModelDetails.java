// Stand-in for ML Kit's telemetry event name enum.
package core;

public enum ModelDetails {
    UNKNOWN_EVENT, MODEL_DOWNLOAD
}
