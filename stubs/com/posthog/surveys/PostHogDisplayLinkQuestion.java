// Stand-in for PostHog's link question model (PostHog Android SDK): plain data.
package com.posthog.surveys;

public class PostHogDisplayLinkQuestion extends PostHogDisplaySurveyQuestion {
    public String link;

    public String getLink() {
        return link;
    }
}
