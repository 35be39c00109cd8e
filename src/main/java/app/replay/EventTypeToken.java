package app.replay;

import com.posthog.PostHogEvent;

import java.lang.reflect.Type;

/** The serialized type of a replay event. */
public final class EventTypeToken {
    /**
     * Always PostHogEvent's class, which matches the cast that Serializer.toJson makes.
     */
    public final Type type = PostHogEvent.class;
}
