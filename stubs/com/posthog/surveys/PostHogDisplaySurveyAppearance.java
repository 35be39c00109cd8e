// Stand-in for PostHog's survey appearance model (PostHog Android SDK): plain data.
package com.posthog.surveys;

public class PostHogDisplaySurveyAppearance {
    public String fontFamily;
    public String backgroundColor;
    public String borderColor;
    public String submitButtonColor;
    public String submitButtonText;
    public String submitButtonTextColor;
    public String textColor;
    public String descriptionTextColor;
    public String ratingButtonColor;
    public String ratingButtonActiveColor;
    public String inputBackground;
    public String inputTextColor;
    public String placeholder;
    public String thankYouMessageHeader;
    public String thankYouMessageDescription;
    public String thankYouMessageCloseButtonText;
    public String introScreenHeader;
    public String introScreenDescription;
    public String introScreenButtonText;
    public Double surveyPopupDelaySeconds;
    public boolean displayThankYouMessage;
    public boolean displayIntroScreen;
    public PostHogDisplaySurveyTextContentType thankYouMessageDescriptionContentType;
    public PostHogDisplaySurveyTextContentType introScreenDescriptionContentType;

    public String getFontFamily() {
        return fontFamily;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getSubmitButtonColor() {
        return submitButtonColor;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public String getSubmitButtonTextColor() {
        return submitButtonTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getRatingButtonColor() {
        return ratingButtonColor;
    }

    public String getRatingButtonActiveColor() {
        return ratingButtonActiveColor;
    }

    public String getInputBackground() {
        return inputBackground;
    }

    public String getInputTextColor() {
        return inputTextColor;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getThankYouMessageHeader() {
        return thankYouMessageHeader;
    }

    public String getThankYouMessageDescription() {
        return thankYouMessageDescription;
    }

    public String getThankYouMessageCloseButtonText() {
        return thankYouMessageCloseButtonText;
    }

    public String getIntroScreenHeader() {
        return introScreenHeader;
    }

    public String getIntroScreenDescription() {
        return introScreenDescription;
    }

    public String getIntroScreenButtonText() {
        return introScreenButtonText;
    }

    public Double getSurveyPopupDelaySeconds() {
        return surveyPopupDelaySeconds;
    }

    public boolean getDisplayThankYouMessage() {
        return displayThankYouMessage;
    }

    public boolean getDisplayIntroScreen() {
        return displayIntroScreen;
    }

    public PostHogDisplaySurveyTextContentType getThankYouMessageDescriptionContentType() {
        return thankYouMessageDescriptionContentType;
    }

    public PostHogDisplaySurveyTextContentType getIntroScreenDescriptionContentType() {
        return introScreenDescriptionContentType;
    }
}
