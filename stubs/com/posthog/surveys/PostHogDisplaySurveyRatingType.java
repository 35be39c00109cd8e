// Stand-in for PostHog's survey rating type (PostHog Android SDK).
package com.posthog.surveys;

public enum PostHogDisplaySurveyRatingType {
    NUMBER, EMOJI;

    public int getValue() {
        return ordinal();
    }
}
