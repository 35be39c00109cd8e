package app.queue;

import com.posthog.PostHogEvent;

/** The replay's in-memory event queue. */
public interface EventQueue {
    /**
     * Adds one event to the in-memory queue that the replay reads.
     */
    void add(PostHogEvent event);
}
