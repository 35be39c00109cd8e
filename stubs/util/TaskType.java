// Stand-in for ML Kit's telemetry task type enum.
package util;

public enum TaskType {
    UNKNOWN, MODEL_DOWNLOAD
}
