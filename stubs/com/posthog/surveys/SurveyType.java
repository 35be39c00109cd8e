// Stand-in for PostHog's survey enum SurveyType (wire value per constant).
package com.posthog.surveys;

public enum SurveyType {
    POPOVER("popover"),
    API("api"),
    WIDGET("widget");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyType fromValue(String value) {
            for (SurveyType e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyType e) {
            return e.value;
        }
    }
}
