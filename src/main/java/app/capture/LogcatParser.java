/*
 * Turns one logcat line in epoch format into a record holding a UTC calendar, a level name, the
 * tag and the message. It returns null for a beginning-of-buffer marker, for a line that doesn't
 * match, and for any line whose parsing throws. Both matchers are reset and reused on every call,
 * so an instance serves one thread at a time.
 */
package app.capture;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogcatParser {
    static {
        TimeZone.getTimeZone("UTC");
    }

    public static final Pattern BEGINNING_PATTERN = Pattern.compile("--------- beginning of (.*)");
    /**
     * The groups are: 1 the seconds, 2 the fraction digits, 3 and 4 two numeric columns not read
     * here, 5 the one-letter priority, 6 the tag up to the first colon followed by whitespace, and
     * 7 the message.
     */
    public static final Pattern LINE_PATTERN = Pattern.compile("\\s*(\\d+)\\.(\\d{1,9})\\s+(\\d+)\\s+(\\d+)\\s+(.)\\s+(.*?):\\s(.*)");
    public final Matcher beginMatcher = BEGINNING_PATTERN.matcher("");
    public final Matcher lineMatcher = LINE_PATTERN.matcher("");

    public static GregorianCalendar parseTimestamp(Matcher matcher) {
        long seconds = Long.parseLong(matcher.group(1));
        // Appending "000" and keeping three digits turns the fraction into milliseconds, so "12.5"
        // gives 12500 ms and "12.123456" gives 12123 ms.
        String fraction = matcher.group(2) + "000";
        int millis = Integer.parseInt(fraction.substring(0, 3));
        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        gregorianCalendar.setTimeInMillis((1000 * seconds) + millis);
        return gregorianCalendar;
    }

    public final app.media.MediaPipeline parseLine(String line) {
        try {
            Matcher beginMatcher = this.beginMatcher;
            beginMatcher.reset(line);
            Matcher beginning = beginMatcher.matches() ? beginMatcher : null;
            if (beginning == null) {
                Matcher lineMatcher = this.lineMatcher;
                lineMatcher.reset(line);
                Matcher result = lineMatcher.matches() ? lineMatcher : null;
                if (result != null) {
                    app.media.MediaPipeline logcatRecord = new app.media.MediaPipeline(25, false);
                    logcatRecord.holder = parseTimestamp(result);
                    char priority = result.group(5).charAt(0);
                    if (priority == 'E' || priority == 'F') {
                        logcatRecord.state = "error";
                    } else if (priority == 'I') {
                        logcatRecord.state = "info";
                    } else if (priority != 'W') {
                        logcatRecord.state = "debug";
                    } else {
                        logcatRecord.state = "warn";
                    }
                    logcatRecord.buffer = result.group(6);
                    logcatRecord.extra = result.group(7);
                    return logcatRecord;
                }
            }
        } catch (Throwable localThrowable) {
        }
        return null;
    }
}
