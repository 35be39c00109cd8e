// Stand-in for the PostHog SDK's event (com.posthog.PostHogEvent): keeps its values only.
package com.posthog;

import java.util.Map;

public final class PostHogEvent {
    public final String event;
    public final String distinctId;
    public final Map<String, Object> properties;

    public PostHogEvent(String event, String distinctId, Map<String, Object> properties) {
        this.event = event;
        this.distinctId = distinctId;
        this.properties = properties;
    }

    public final String getEvent() {
        return event;
    }
}
