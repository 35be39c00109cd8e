// Stand-in for PostHog's survey enum SurveyRatingDisplayType (wire value per constant).
package com.posthog.surveys;

public enum SurveyRatingDisplayType {
    NUMBER("number"),
    EMOJI("emoji");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyRatingDisplayType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyRatingDisplayType fromValue(String value) {
            for (SurveyRatingDisplayType e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyRatingDisplayType e) {
            return e.value;
        }
    }
}
