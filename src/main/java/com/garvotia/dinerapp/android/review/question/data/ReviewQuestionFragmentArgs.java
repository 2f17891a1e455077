/*
 * Public type for a page number plus review survey passed to a fragment. create returns the
 * Parcelable implementation, which rejects a null survey.
 */
package com.garvotia.dinerapp.android.review.question.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

public abstract class ReviewQuestionFragmentArgs implements Parcelable {

    public static ReviewQuestionFragmentArgs create(int pageNumber, GHSIOrderReviewSurveyDataModel reviewSurvey) {
        return new AutoValue_ReviewQuestionFragmentArgs(pageNumber, reviewSurvey);
    }

    public abstract int getPageNumber();

    public abstract GHSIOrderReviewSurveyDataModel getReviewSurvey();
}
