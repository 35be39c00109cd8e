// Stand-in for PostHog's rating question model (PostHog Android SDK): plain data.
package com.posthog.surveys;

public class PostHogDisplayRatingQuestion extends PostHogDisplaySurveyQuestion {
    public boolean skipSubmitButton;
    public PostHogDisplaySurveyRatingType ratingType = PostHogDisplaySurveyRatingType.NUMBER;
    public int scaleLowerBound;
    public int scaleUpperBound;
    public String lowerBoundLabel;
    public String upperBoundLabel;

    public boolean getSkipSubmitButton() {
        return skipSubmitButton;
    }

    public PostHogDisplaySurveyRatingType getRatingType() {
        return ratingType;
    }

    public int getScaleLowerBound() {
        return scaleLowerBound;
    }

    public int getScaleUpperBound() {
        return scaleUpperBound;
    }

    public String getLowerBoundLabel() {
        return lowerBoundLabel;
    }

    public String getUpperBoundLabel() {
        return upperBoundLabel;
    }
}
