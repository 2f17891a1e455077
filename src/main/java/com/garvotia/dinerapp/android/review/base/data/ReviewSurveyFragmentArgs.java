/*
 * Public Parcelable type for an order id, an order number and a survey list. create returns the
 * subclass, which rejects a null order id or list but accepts a null order number.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

import java.util.List;

public abstract class ReviewSurveyFragmentArgs implements Parcelable {

    public static ReviewSurveyFragmentArgs create(String orderId, String orderNumber, List<GHSIOrderReviewSurveyDataModel> reviewSurveyList) {
        return new AutoValue_ReviewSurveyFragmentArgs(orderId, orderNumber, reviewSurveyList);
    }

    abstract public String getOrderId();
    abstract public String getOrderNumber();
    abstract public List<GHSIOrderReviewSurveyDataModel> getReviewSurveyList();
}
