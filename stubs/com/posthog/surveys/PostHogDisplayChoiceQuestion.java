// Stand-in for PostHog's choice question model (PostHog Android SDK): plain data.
package com.posthog.surveys;

public class PostHogDisplayChoiceQuestion extends PostHogDisplaySurveyQuestion {
    public boolean multipleChoice;
    public boolean skipSubmitButton;
    public boolean hasOpenChoice;
    public boolean shuffleOptions;
    public java.util.List<String> choices = new java.util.ArrayList<>();

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public boolean getSkipSubmitButton() {
        return skipSubmitButton;
    }

    public boolean getHasOpenChoice() {
        return hasOpenChoice;
    }

    public boolean getShuffleOptions() {
        return shuffleOptions;
    }

    public java.util.List<String> getChoices() {
        return choices;
    }
}
