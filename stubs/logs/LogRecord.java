// Stand-in for PostHog's log record (renamed).
package logs;

public class LogRecord {
    public Severity severity = Severity.INFO;
    public java.util.Collection featureFlags = java.util.Collections.emptyList();
    public String distinctId;
    public String sessionId;
    public String screenName;
    public String appState;
    public String traceId;
    public String spanId;
    public java.util.Map attributes = java.util.Collections.emptyMap();
    public long timeUnixNano;
    public long observedTimeUnixNano;
    public String body;
    public Number flags;
}
