// Stand-in for PostHog's survey enum SurveyTextContentType (wire value per constant).
package com.posthog.surveys;

public enum SurveyTextContentType {
    HTML("html"),
    TEXT("text");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyTextContentType(String value) {
        this.value = value;
    }

    public static final class Companion {
        public static String a(SurveyTextContentType e) {
            return e.value;
        }
    }
}
