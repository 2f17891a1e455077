/*
 * Fetches a survey tree through SurveyApi from a ValidationRule, sending the rule's value, limit
 * and key plus a fixed platform string.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.SurveyApi;
import com.garvotia.review.request.ValidationRule;

import io.reactivex.Single;

public class LoginRequests {

    private final SurveyApi surveyApi;

    LoginRequests(SurveyApi surveyApi) {
        this.surveyApi = surveyApi;
    }

    Single<okhttp3.ResponseBody> login(ValidationRule validationRule) {
        // The fixed "android-mobile" string goes third, between the rule limit and the rule key.
        return surveyApi.getSurveyTree(
                validationRule.getRuleValue(),
                validationRule.getRuleLimit(),
                "android-mobile",
                validationRule.getRuleKey()
                );
    }
}
