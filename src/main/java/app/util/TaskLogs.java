package app.util;

import app.concurrent.QueuedTask;
import app.concurrent.TaskQueue;
import app.concurrent.TaskRunner;

/**
 * Task runner log lines and durations.
 */
public final class TaskLogs {
    public static void log(QueuedTask task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue + " " + message + ": " + task);
    }

    public static String formatDuration(long ns) {
        String text;
        // Thresholds sit at x999.5 so that rounding never shows 1000. 999_500 ns prints "1 ms",
        // and 1_500_000 ns prints "2 ms".
        if (ns < 999_500L) {
            text = (ns + 500L) / 1_000L + " µs";
        } else if (ns < 999_500_000L) {
            text = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            // The trailing space keeps "s" as wide as "µs" and "ms" in the right-aligned
            // six-character column.
            text = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", text);
    }
}
