/*
 * Stand-in for the Wootric SDK (com.wootric:wootric-sdk-android), which no registry here serves. No survey service
 * can be had here: the survey's settings are kept as given and no survey is shown.
 */
package com.wootric.androidsdk;

import android.app.Activity;

import java.util.HashMap;

public class Wootric {
    private String endUserEmail;
    private HashMap<String, String> properties;
    private int surveyColor;
    private int scoreColor;
    private int thankYouButtonBackgroundColor;
    private int socialSharingColor;
    private boolean surveyImmediately;

    private Wootric() {
    }

    public static Wootric init(Activity activity, String clientId, String clientSecret, String accountToken) {
        return new Wootric();
    }

    public void setEndUserEmail(String endUserEmail) {
        this.endUserEmail = endUserEmail;
    }

    public void setProperties(HashMap<String, String> properties) {
        this.properties = properties;
    }

    public void setSurveyColor(int colorResId) {
        this.surveyColor = colorResId;
    }

    public void setScoreColor(int colorResId) {
        this.scoreColor = colorResId;
    }

    public void setThankYouButtonBackgroundColor(int colorResId) {
        this.thankYouButtonBackgroundColor = colorResId;
    }

    public void setSocialSharingColor(int colorResId) {
        this.socialSharingColor = colorResId;
    }

    public void setSurveyImmediately(boolean surveyImmediately) {
        this.surveyImmediately = surveyImmediately;
    }

    /** Shows no survey: there is no survey service. */
    public void survey() {
    }
}
