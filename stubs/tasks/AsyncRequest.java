// Stand-in for PostHog's request body writer (renamed): keeps the JSON payload.
package tasks;

public class AsyncRequest {
    public final Object exporter;
    public final java.util.Map payload;
    public final String url;

    public AsyncRequest(export.LogExporter exporter, java.util.Map payload, String url, int kind) {
        this.exporter = exporter;
        this.payload = payload;
        this.url = url;
    }
}
