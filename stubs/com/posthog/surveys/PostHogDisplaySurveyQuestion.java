// Stand-in for PostHog's survey question model (PostHog Android SDK): plain data; a bare one is an open question.
package com.posthog.surveys;

public class PostHogDisplaySurveyQuestion {
    public String question;
    public String id;
    public String questionDescription;
    public String buttonText;
    public boolean optional;
    public PostHogDisplaySurveyTextContentType questionDescriptionContentType = PostHogDisplaySurveyTextContentType.TEXT;

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isOptional() {
        return optional;
    }

    public PostHogDisplaySurveyTextContentType getQuestionDescriptionContentType() {
        return questionDescriptionContentType;
    }
}
