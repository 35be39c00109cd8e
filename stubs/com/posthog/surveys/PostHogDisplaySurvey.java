// Stand-in for PostHog's survey model (PostHog Android SDK): plain data.
package com.posthog.surveys;

public class PostHogDisplaySurvey {
    public String id;
    public String name;
    public int initialQuestionIndex;
    public java.util.List<PostHogDisplaySurveyQuestion> questions = new java.util.ArrayList<>();
    public PostHogDisplaySurveyAppearance appearance;
    public java.util.Date startDate;
    public java.util.Date endDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getInitialQuestionIndex() {
        return initialQuestionIndex;
    }

    public java.util.List<PostHogDisplaySurveyQuestion> getQuestions() {
        return questions;
    }

    public PostHogDisplaySurveyAppearance getAppearance() {
        return appearance;
    }

    public java.util.Date getStartDate() {
        return startDate;
    }

    public java.util.Date getEndDate() {
        return endDate;
    }
}
