// Stand-in for PostHog's survey enum SurveySchedule (wire value per constant).
package com.posthog.surveys;

public enum SurveySchedule {
    ONCE("once"),
    RECURRING("recurring"),
    ALWAYS("always");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveySchedule(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveySchedule fromValue(String value) {
            for (SurveySchedule e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveySchedule e) {
            return e.value;
        }
    }
}
