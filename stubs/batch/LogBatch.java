// Stand-in for Firebase datatransport's BatchedLogRequest: the requests as JSON values.
package batch;

public final class LogBatch {
    public final java.util.LinkedHashMap<String, Object> values = new java.util.LinkedHashMap<>();
}
