// Stand-in for PostHog's flags request body.
package com.posthog.internal;

public class PostHogFlagsRequest extends java.util.HashMap<String, Object> {
}
