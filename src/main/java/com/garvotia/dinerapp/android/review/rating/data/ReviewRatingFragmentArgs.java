/*
 * Public entry point for rating screen arguments. create stores questionIndex as the page number
 * and returns the parcelable implementation.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

abstract public class ReviewRatingFragmentArgs implements Parcelable {

    public static ReviewRatingFragmentArgs create(int questionIndex, GHSIOrderReviewSurveyDataModel reviewSurvey) {
        return new AutoValue_ReviewRatingFragmentArgs(questionIndex, reviewSurvey);
    }

    public abstract int getPageNumber();

    public abstract GHSIOrderReviewSurveyDataModel getReviewSurvey();

}
