// Stand-in for PostHog's config (PostHogConfig): debug and opt-out flags, logger, date provider and serializer.
package com.posthog;

import com.posthog.internal.PostHogSerializer;

public class PostHogConfig {
    /** The print logger prints only when set. */
    public boolean debug;
    public boolean b;
    public Logger logger = message -> { };
    public DateProvider dateProvider = java.util.Date::new;
    public PostHogSerializer serializer = new PostHogSerializer();

    public PostHogSerializer getSerializer() {
        return serializer;
    }

    public interface Logger {
        void log(String message);
    }

    public interface DateProvider {
        java.util.Date currentDate();
    }
}
