// Stand-in for PostHog's survey enum SurveyAppearanceWidgetType (wire value per constant).
package com.posthog.surveys;

public enum SurveyAppearanceWidgetType {
    BUTTON("button"),
    TAB("tab"),
    SELECTOR("selector");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyAppearanceWidgetType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyAppearanceWidgetType fromValue(String value) {
            for (SurveyAppearanceWidgetType e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyAppearanceWidgetType e) {
            return e.value;
        }
    }
}
