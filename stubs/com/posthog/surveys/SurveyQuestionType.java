// Stand-in for PostHog's survey enum SurveyQuestionType (wire value per constant).
package com.posthog.surveys;

public enum SurveyQuestionType {
    OPEN("open"),
    LINK("link"),
    RATING("rating"),
    MULTIPLE_CHOICE("multiple_choice"),
    SINGLE_CHOICE("single_choice");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyQuestionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyQuestionType fromValue(String value) {
            for (SurveyQuestionType e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyQuestionType e) {
            return e.value;
        }
    }
}
