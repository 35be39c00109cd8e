// Stand-in for PostHog's HTTP API client (renamed): plain, keeps the last request instead of sending it.
package export;

public class LogExporter {
    public final Object config;
    public final String host;
    public Object[] lastSent;

    public LogExporter(Object config, String host) {
        this.config = config;
        this.host = host;
    }

    public String baseUrl() {
        return host;
    }

    public Object[] buildRequest(tasks.AsyncRequest body, String url, String method) {
        return new Object[] {method, url, body};
    }

    public void send(Object[] request, boolean retry) {
        lastSent = request;
    }
}
