// Stand-in for PostHog's survey enum SurveyQuestionBranchingType (wire value per constant).
package com.posthog.surveys;

public enum SurveyQuestionBranchingType {
    NEXT_QUESTION("next_question"),
    END("end"),
    RESPONSE_BASED("response_based"),
    SPECIFIC_QUESTION("specific_question");

    public static final Companion Companion = new Companion();
    private final String value;

    SurveyQuestionBranchingType(String value) {
        this.value = value;
    }

    public static final class Companion {
        public static String a(SurveyQuestionBranchingType e) {
            return e.value;
        }
    }
}
