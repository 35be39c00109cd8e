package app.config;

/** The camera pipe's thread config: an ExecutorHolder and an Android thread priority. */
public final class Config {
    public Object executors;
    /**
     * Read as an Android thread priority; 0 until set.
     */
    public int priority;
}
