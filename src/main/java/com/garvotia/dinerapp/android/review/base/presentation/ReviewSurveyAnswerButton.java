/*
 * Names three numbered answer buttons and a skip button as plain constants with no attached data.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

public enum ReviewSurveyAnswerButton {
    REVIEW_SURVEY_ANSWER_BUTTON_ONE,
    REVIEW_SURVEY_ANSWER_BUTTON_TWO,
    REVIEW_SURVEY_ANSWER_BUTTON_THREE,
    REVIEW_SURVEY_ANSWER_BUTTON_SKIP
}
