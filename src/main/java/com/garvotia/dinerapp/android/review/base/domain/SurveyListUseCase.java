/*
 * Fetches the review surveys for one order by passing its id and fulfillment type to the review
 * data service, and returns that service's Single of survey models.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import io.reactivex.Single;

import java.util.List;

public class SurveyListUseCase implements ParamSingleUseCase<SurveyListUseCase.Params, List<GHSIOrderReviewSurveyDataModel>> {

    private final ReviewDataService surveyService;

    SurveyListUseCase(ReviewDataService surveyService) {
        this.surveyService = surveyService;
    }

    @Override
    public Single<List<GHSIOrderReviewSurveyDataModel>> execute(Params params) {
        // The service is called as soon as execute runs, and its Single is returned unchanged;
        // whether the work waits for subscription depends on the service.
        return surveyService.fetchOrderReviewSurvey(params.orderId(), params.orderType());
    }

    public abstract static class Params {

        public static Params create(String orderId, FulfillmentType orderType) {
            return new OrderSurveyParams(orderId, orderType);
        }

        abstract String orderId();

        abstract FulfillmentType orderType();
    }
}
