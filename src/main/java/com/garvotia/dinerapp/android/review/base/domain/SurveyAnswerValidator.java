/*
 * Checks a set of survey answers against the current survey and emits the verdict as a single
 * Boolean. Params, created through Params.create, carries the answer map and the survey. execute
 * defers the check until subscription, and isValid applies two rules in order.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.ReviewUtils;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.Callable;

public class SurveyAnswerValidator implements ParamSingleUseCase<SurveyAnswerValidator.Params, Boolean> {

    private final ReviewUtils validationRules;

    SurveyAnswerValidator(ReviewUtils validationRules) {
        this.validationRules = validationRules;
    }

    @Override
    public Single<Boolean> execute(Params params) {
        // fromCallable runs nothing until something subscribes, then runs on the subscribing
        // thread; a thrown exception reaches the subscriber as an error.
        return Single.fromCallable((Callable<Boolean>) () -> executeBlocking(params));
    }

    private Boolean executeBlocking(Params params) throws Exception {
        return isValid(params);
    }

    private Boolean isValid(Params params) {
        // The && short-circuits, so rulesSatisfied is not called when allAnswersValid returns
        // false.
        return validationRules.allAnswersValid(params.answers()) && validationRules.rulesSatisfied(params.currentSurvey(), params.answers());
    }

    public abstract static class Params {

        public static Params create(Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answers, GHSIOrderReviewSurveyDataModel currentSurvey) {
            return new AnswersParams(answers, currentSurvey);
        }

        abstract Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answers();

        abstract GHSIOrderReviewSurveyDataModel currentSurvey();
    }
}
