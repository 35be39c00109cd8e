// Stand-in for PostHog's survey text content type (PostHog Android SDK).
package com.posthog.surveys;

public enum PostHogDisplaySurveyTextContentType {
    HTML, TEXT;

    public int getValue() {
        return ordinal();
    }
}
