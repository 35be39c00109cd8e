// Stand-in for ML Kit's telemetry event name enum (second copy).
package ml;

public enum ModelEntry {
    UNKNOWN_EVENT, MODEL_DOWNLOAD
}
