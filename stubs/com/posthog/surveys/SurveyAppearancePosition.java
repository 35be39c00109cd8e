// Stand-in for PostHog's survey enum SurveyAppearancePosition (wire value per constant).
package com.posthog.surveys;

public enum SurveyAppearancePosition {
    TOP_LEFT("top_left"),
    TOP_CENTER("top_center"),
    TOP_RIGHT("top_right"),
    MIDDLE_LEFT("middle_left"),
    MIDDLE_CENTER("middle_center"),
    MIDDLE_RIGHT("middle_right"),
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    NEXT_TO_TRIGGER("next_to_trigger");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyAppearancePosition(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public final SurveyAppearancePosition fromValue(String value) {
            for (SurveyAppearancePosition e : values()) if (e.value.equals(value)) return e;
            return null;
        }

        public static String a(SurveyAppearancePosition e) {
            return e.value;
        }
    }
}
