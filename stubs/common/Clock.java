// Stand-in for PostHog's date provider: the wall clock in milliseconds.
package common;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }

    public long nowMillis() {
        return now();
    }
}
