// Stand-in for PostHog's log severity (renamed): OTLP number and text.
package logs;

public enum Severity {
    TRACE(1), DEBUG(5), INFO(9), WARN(13), ERROR(17), FATAL(21);

    private final int number;

    Severity(int number) {
        this.number = number;
    }

    public int number() {
        return number;
    }

    public String text() {
        return name();
    }
}
