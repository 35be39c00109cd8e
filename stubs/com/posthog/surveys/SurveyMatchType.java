// Stand-in for PostHog's survey enum SurveyMatchType (wire value per constant).
package com.posthog.surveys;

public enum SurveyMatchType {
    REGEX("regex"),
    NOT_REGEX("not_regex"),
    EXACT("exact"),
    IS_NOT("is_not"),
    I_CONTAINS("icontains"),
    NOT_I_CONTAINS("not_icontains");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyMatchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyMatchType fromValue(String value) {
            for (SurveyMatchType e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyMatchType e) {
            return e.value;
        }
    }
}
