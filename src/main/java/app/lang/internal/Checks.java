package app.lang.internal;

import java.util.Arrays;

/**
 * Drops the stack frames of the given class from the top of a throwable's trace.
 */
public final class Checks {
    public static Throwable trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        // Skips the frames above the first frame of the class.
        while (start < trace.length && !className.equals(trace[start].getClassName())) {
            start++;
        }
        while (start < trace.length && className.equals(trace[start].getClassName())) {
            start++;
        }
        // If the class never appears, or fills the rest of the trace, the trace is left as it is.
        // For example, [X, C, C, Y] for class C becomes [Y].
        if (start < trace.length) {
            throwable.setStackTrace(Arrays.copyOfRange(trace, start, trace.length));
        }
        return throwable;
    }
}
