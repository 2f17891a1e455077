/*
 * Names the three ways a review survey flow can end.
 */
package com.garvotia.dinerapp.android.review.base.data.model;

public enum SurveyOutcome {
    SURVEY_COMPLETE,
    ERROR,
    QUIT
}
