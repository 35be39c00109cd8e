// Stand-in for PostHog's serializer (PostHogSerializer): its Gson instance.
package com.posthog.internal;

public class PostHogSerializer {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
}
