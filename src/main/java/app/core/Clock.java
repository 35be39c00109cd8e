package app.core;

/** The SDK's date provider, as the replay throttle reads it. */
public interface Clock {
    long nanoTime();
}
